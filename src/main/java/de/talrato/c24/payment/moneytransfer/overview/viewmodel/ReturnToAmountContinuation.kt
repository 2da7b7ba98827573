package de.talrato.c24.payment.moneytransfer.overview.viewmodel

internal class ReturnToAmountContinuation(
    private val viewModel: MoneyTransferOverviewViewModel
) {
    /**
     * Same steps and order as the Amount branch of NavigateOnFieldContinuation.
     */
    fun invoke() {
        viewModel.clearAmountError()
        viewModel.postBackNavigation(true)
        viewModel.paymentNavigationDelegate
            .returnToMoneyTransferAmount()
    }
}
