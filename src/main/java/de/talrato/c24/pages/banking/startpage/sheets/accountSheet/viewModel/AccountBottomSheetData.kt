package de.talrato.c24.pages.banking.startpage.sheets.accountSheet.viewModel

import de.talrato.c24.pages.banking.startpage.sheets.accountSheet.data.AccountAction

/**
 * Only the action list is required; the IBAN defaults to null and isJoint to false.
 */
data class AccountBottomSheetData(
    val accountBottomSheetAction: List<AccountAction>,
    val iban: String? = null,
    val isJoint: Boolean = false
)
