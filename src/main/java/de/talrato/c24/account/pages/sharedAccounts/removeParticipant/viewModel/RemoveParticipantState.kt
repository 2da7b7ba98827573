/*
 * Holds the sheet's display texts plus the identifiers the confirm action passes to the
 * repository. The view model's onCreate builds it once.
 */
package de.talrato.c24.account.pages.sharedAccounts.removeParticipant.viewModel

import de.talrato.c24.base.data.account.shared.SharedAccountType

data class RemoveParticipantState(
    val title: String,
    val content: String,
    val buttonTitle: String,
    val isSharedAccountOwner: Boolean,
    val participantId: String,
    val accountNumber: String,
    val accountType: SharedAccountType
)
