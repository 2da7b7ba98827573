/*
 * Zero-argument function object that forwards each call to the actions' onVerified.
 */
package de.talrato.c24.investmentoffering.pages.moneytransfer.verification.composables

internal class OnDismissLambda(
    private val viewModel: MoneyTransferVerificationActions,
) : () -> Unit {
    override fun invoke() {
        viewModel.onVerified()
    }
}
