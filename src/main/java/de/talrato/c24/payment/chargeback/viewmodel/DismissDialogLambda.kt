/*
 * A callback that resets the given view model's state when invoked.
 */
package de.talrato.c24.payment.chargeback.viewmodel

internal class DismissDialogLambda(private val viewModel: ChargebackViewModel) : () -> Unit {

    override fun invoke() {
        viewModel.resetState()
    }
}
