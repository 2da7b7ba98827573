/*
 * Fetches vouchers before leaving, then pops back, with overview navigation as the fallback.
 */
package de.talrato.c24.account.pages.cash.map.viewModel

suspend fun CashMapViewModel.PopBackStackCoroutine() {
    cashRepository.fetchCashVouchers()
    navigationDelegate.popBackStackToPreviousEntryOrElse {
        navigationDelegate.navigateBackToOverview(null)
    }
}
