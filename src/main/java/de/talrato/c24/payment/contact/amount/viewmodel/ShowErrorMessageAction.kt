/*
 * Callback that stores the given string as the view model's error message.
 */
package de.talrato.c24.payment.contact.amount.viewmodel

class ShowErrorMessageAction(
    private val viewModel: ContactAmountViewModel
) : (String) -> Unit {
    override fun invoke(errorMessage: String) {
        viewModel.errorMessage.value = errorMessage
    }
}
