package de.talrato.c24.pages.banking.startpage.sheets.cashSheet.viewModel

class ChipVisibilityCheck(
  private val viewModel: CashSheetViewModel,
) {

  // Hides the deposit chip when the conditions are missing and the vouchers cannot be refreshed.
  suspend operator fun invoke() {
    // When requestConditions returns true the check ends here and the vouchers are not refreshed.
    if (viewModel.cashRepository.requestConditions()) return
    if (!viewModel.cashRepository.refreshCashVouchers()) {
      viewModel.uiState.showDepositChip = false
      viewModel.publishActions()
    }
  }
}
