/*
 * Function object that shows a validation message by writing it to errorMessage.
 */
package de.talrato.c24.payment.plannedtransactions.editor.note.viewmodel

internal class NoteErrorDisplay(
    private val viewModel: NoteEditorViewModel
) : (String) -> Unit {
    override fun invoke(message: String) {
       viewModel.errorMessage.value = message
    }
}
