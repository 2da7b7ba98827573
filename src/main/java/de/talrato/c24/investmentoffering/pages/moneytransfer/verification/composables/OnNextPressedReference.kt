/*
 * Zero-argument function object that calls the actions' onResendCode on every invocation.
 */
package de.talrato.c24.investmentoffering.pages.moneytransfer.verification.composables

internal class OnNextPressedReference(
    private val viewModel: MoneyTransferVerificationActions,
) : () -> Unit {
    override fun invoke() {
        viewModel.onResendCode()
    }
}
