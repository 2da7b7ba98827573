/*
 * Runs the wrapped action, then nulls the pending state; a throwing action skips the clear.
 */
package de.talrato.c24.payment.contact.amount.viewmodel

class InvokeThenClearAction(
    private val action: () -> Unit,
    private val viewModel: ContactAmountViewModel
) : () -> Unit {
    override fun invoke() {
        action()
        viewModel.pendingState.value = null
    }
}
