/*
 * Loads cash voucher conditions through the cash repository.
 */
package de.talrato.c24.account.pages.cash.map.viewModel

suspend fun CashMapViewModel.RefreshCashCoroutine() {
    cashRepository.loadCashVoucherConditions()
}
