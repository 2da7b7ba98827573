/*
 * A no-argument function value that starts the view model's verification each time it is invoked.
 */
package de.talrato.c24.payment.moneytransfer.overview.viewmodel

class ResetActionLambda(
    private val viewModel: MoneyTransferOverviewViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.launchVerification()
    }
}
