/*
 * Callback that clears the view model's error message to null.
 */
package de.talrato.c24.payment.contact.amount.viewmodel

class ClearErrorAction(
    private val viewModel: ContactAmountViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.errorMessage.value = null
    }
}
