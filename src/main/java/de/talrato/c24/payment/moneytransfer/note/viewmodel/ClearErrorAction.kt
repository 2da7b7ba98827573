/*
 * Callable that clears the note view model's error message to null.
 */
package de.talrato.c24.payment.moneytransfer.note.viewmodel

class ClearErrorAction(private val viewModel: NoteViewModel) : () -> Unit {

    override fun invoke() {
        viewModel.errorMessage.value = null
    }

}
