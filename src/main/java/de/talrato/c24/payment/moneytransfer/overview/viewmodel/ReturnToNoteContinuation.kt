package de.talrato.c24.payment.moneytransfer.overview.viewmodel

internal class ReturnToNoteContinuation (
    private val viewModel: MoneyTransferOverviewViewModel
) {
    /**
     * Same as the Note branch of NavigateOnFieldContinuation, without the tracking.
     */
    fun invoke() {
        viewModel.postBackNavigation(true)
        viewModel.paymentNavigationDelegate
            .returnToMoneyTransferNote()
    }
}
