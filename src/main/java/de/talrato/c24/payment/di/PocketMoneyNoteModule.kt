package de.talrato.c24.payment.di

import de.talrato.c24.payment.pocketmoneytransfer.note.viewmodel.PocketMoneyTransferNoteViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

// Registers the note view model as a factory in the enclosing Koin scope.
val PocketMoneyNoteModule: ScopeDSL.() -> Unit = {
    viewModel<PocketMoneyTransferNoteViewModel>(definition = PocketMoneyNoteViewModelDefinition)
}
