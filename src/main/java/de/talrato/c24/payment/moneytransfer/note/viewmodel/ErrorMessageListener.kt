/*
 * Callable that shows a given string as the note view model's error message.
 */
package de.talrato.c24.payment.moneytransfer.note.viewmodel

class ErrorMessageListener(private val viewModel: NoteViewModel) : (String) -> Unit {

    override fun invoke(message: String) {
        viewModel.errorMessage.value = message
    }

}
