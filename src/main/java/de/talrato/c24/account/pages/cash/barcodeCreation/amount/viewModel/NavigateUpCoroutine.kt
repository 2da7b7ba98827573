package de.talrato.c24.account.pages.cash.barcodeCreation.amount.viewModel

import de.talrato.c24.base.navigation.popBackStackTo
internal suspend fun CashAmountViewModel.navigateUp() {
    // Unlike backNavigation, this never shows the discard dialog, whatever amount was entered.
    navigationDelegate.popBackStackTo()
}
