package de.talrato.c24.account.pages.cash.barcodeCreation.amount.viewModel

internal suspend fun CashAmountViewModel.loadCashData() {
    // The result is not used here. This only starts the conditions request.
    cashRepository.requestConditions()
}
