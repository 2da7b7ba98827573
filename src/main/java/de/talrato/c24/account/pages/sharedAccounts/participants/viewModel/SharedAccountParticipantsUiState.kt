/*
 * Immutable state of the participant screen. Its defaults give an empty list on the background
 * color, and among these files only the add-participants action sets alertDialog.
 */
package de.talrato.c24.account.pages.sharedAccounts.participants.viewModel

import androidx.annotation.ColorRes
import de.c24.bankapp.R
import de.talrato.c24.base.data.DialogData

data class SharedAccountParticipantsUiState(
    @ColorRes val layoutColor: Int = R.color.background,
    val toolbarTitle: String = "",
    val ownerName: String = "",
    val ownerInitials: String = "",
    val sharedAccountParticipants: List<SharedAccountParticipant> = emptyList(),
    val footerText: String = "",
    val alertDialog: DialogData? = null
)
