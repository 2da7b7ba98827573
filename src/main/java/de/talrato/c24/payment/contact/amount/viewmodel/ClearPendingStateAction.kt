/*
 * Callback that resets the view model's pending state to null.
 */
package de.talrato.c24.payment.contact.amount.viewmodel

class ClearPendingStateAction(
    private val viewModel: ContactAmountViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.pendingState.value = null
    }
}
