/*
 * Holds everything the account-done alternative screen renders. Every text field defaults to
 * empty, and both flags default to false, so a freshly built instance describes a blank screen
 * with no spinner.
 */
package de.talrato.c24.security.pages.account.donealternative.viewmodel

import de.talrato.c24.security.pages.account.donealternative.data.AccountDoneAdditionalInformationData

data class AccountDoneAlternativeScreenUiState(
    val title: String = "",
    val explanationText: String = "",
    val additionalText: String = "",
    val additionalInformationData: AccountDoneAdditionalInformationData = AccountDoneAdditionalInformationData(""),
    val isRejectedInternally: Boolean = false,
    val isLoading: Boolean = false,
    val actionButtonText: String = "",
)

/** The name the done screen composables take the state by. */
typealias AccountDoneUiState = AccountDoneAlternativeScreenUiState
