/*
 * Registers a NoteEditorViewModel factory in a Koin scope.
 */
package de.talrato.c24.payment.di

import de.talrato.c24.payment.plannedtransactions.editor.note.viewmodel.NoteEditorViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

internal val PlannedTransactionNoteModule: ScopeDSL.() -> Unit = {
    viewModel { NoteEditorViewModel(get(), get(), get()) }
}
