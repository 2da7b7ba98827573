package de.talrato.c24.account.pages.cash.barcodeCreation.amount.viewModel

internal suspend fun CashAmountViewModel.navigateUp() {
    // Unlike backNavigation, this never shows the discard dialog, whatever amount was entered.
    navigationDelegate.popBackStackTo()
}
