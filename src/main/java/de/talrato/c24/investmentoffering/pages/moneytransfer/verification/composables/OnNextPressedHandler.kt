/*
 * Zero-argument function object whose every call delegates to the actions' onResendCode.
 */
package de.talrato.c24.investmentoffering.pages.moneytransfer.verification.composables

internal class OnNextPressedHandler(
    private val viewModel: MoneyTransferVerificationActions,
) : () -> Unit {
    override
    fun invoke(): Unit =
        viewModel.onResendCode()
}
