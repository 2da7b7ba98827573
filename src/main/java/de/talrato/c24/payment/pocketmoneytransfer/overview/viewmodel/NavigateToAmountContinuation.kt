/*
 * Navigates from the overview to the amount screen, raising the view model's loading flag first.
 */
package de.talrato.c24.payment.pocketmoneytransfer.overview.viewmodel

class NavigateToAmountContinuation(
    
    private val viewModel: PocketMoneyTransferOverviewViewModel
) {
    public suspend fun invoke() {
        viewModel.setLoading(true)
        viewModel.paymentNavigationDelegate.navigateToPocketMoneyTransferAmountFromOverview()
    }
}
