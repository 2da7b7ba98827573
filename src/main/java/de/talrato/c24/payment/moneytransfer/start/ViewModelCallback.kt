/*
 * Asks the fragment's view model to navigate to the money transfer graph when invoked.
 */
package de.talrato.c24.payment.moneytransfer.start

internal class ViewModelCallback(private val fragment: MoneyTransferStartFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.navigateToMoneyTransferGraph()
    }
}
