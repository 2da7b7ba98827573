/*
 * Leaves the overview for the transfer's first step, posting true for back navigation before
 * returning there.
 */
package de.talrato.c24.payment.moneytransfer.overview.viewmodel

internal class ReturnToStartContinuation (
    private val viewModel: MoneyTransferOverviewViewModel
) {
    fun invoke() {
        viewModel.postBackNavigation(true)
        viewModel.paymentNavigationDelegate.returnToMoneyTransferStart()
    }
}
