package de.talrato.c24.payment.di

import de.talrato.c24.payment.moneytransfer.note.viewmodel.NoteViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

// Registers the money transfer note view model as a factory in the enclosing scope.
internal val MoneyTransferNoteViewModelModule: ScopeDSL.() -> Unit = {
    viewModel {
        // All five arguments are resolved by type from the enclosing scope whenever Koin creates a
        // new instance.
        NoteViewModel(
            app = get(),
            moneyTransferRepository = get(),
            navigationDelegate = get(),
            navigationGraphHelper = get(),
            getCurrentAccountPlanUseCase = get()
        )
    }
}
