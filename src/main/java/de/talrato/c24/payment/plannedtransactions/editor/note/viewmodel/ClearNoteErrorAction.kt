/*
 * Function object that clears the note editor's error by nulling errorMessage.
 */
package de.talrato.c24.payment.plannedtransactions.editor.note.viewmodel

internal class ClearNoteErrorAction(
    private val viewModel: NoteEditorViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.errorMessage.value = null
    }
}
