package de.talrato.c24.payment.di

import de.talrato.c24.payment.cardsettings.accountselection.viewmodel.AccountSelectionViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

// Registers the view model as a factory in the enclosing Koin scope; every dependency is resolved from that scope.
val AccountSelectionModule: ScopeDSL.() -> Unit = {
    viewModel {
        // Four positional get() calls, each typed by its constructor parameter; adding a parameter
        // means adding a get() here.
        AccountSelectionViewModel(
            get(),
            get(),
            get(),
            get(),
        )
    }
}
