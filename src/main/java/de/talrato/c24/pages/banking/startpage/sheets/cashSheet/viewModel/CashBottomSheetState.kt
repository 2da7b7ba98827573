/*
 * Mutable UI state for the cash sheet. It holds two optional chip texts and two visibility flags,
 * and both chips show by default.
 */
package de.talrato.c24.pages.banking.startpage.sheets.cashSheet.viewModel

data class CashBottomSheetState(
  var freeWithdrawText: String? = null,
  var showWithdrawChip: Boolean = true,
  var freeDepositText: String? = null,
  var showDepositChip: Boolean = true
)
