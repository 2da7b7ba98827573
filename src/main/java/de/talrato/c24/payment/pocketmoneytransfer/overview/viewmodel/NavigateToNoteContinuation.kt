/*
 * Navigates to the pocket transfer note screen through the view model's payment navigation
 * delegate.
 */
package de.talrato.c24.payment.pocketmoneytransfer.overview.viewmodel

class NavigateToNoteContinuation(
    
    private val viewModel: PocketMoneyTransferOverviewViewModel
) {
    public suspend fun invoke() {
        viewModel.paymentNavigationDelegate.navigateToPocketMoneyTransferNote()
    }
}
