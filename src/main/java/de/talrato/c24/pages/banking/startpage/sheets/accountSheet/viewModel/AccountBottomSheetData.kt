package de.talrato.c24.pages.banking.startpage.sheets.accountSheet.viewModel

import de.talrato.c24.pages.banking.startpage.sheets.accountSheet.data.AccountAction

/**
 * Only the action list is required; the IBAN defaults to null and isFrozen to false.
 */
data class AccountBottomSheetData(
    val accountBottomSheetActions: List<AccountAction>,
    val iban: String? = null,
    val isFrozen: Boolean = false
)
