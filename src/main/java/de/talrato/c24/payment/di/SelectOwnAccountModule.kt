package de.talrato.c24.payment.di

import de.talrato.c24.payment.moneytransfer.selectownaccount.viewmodel.SelectOwnAccountViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

// Registers the view model as a factory in the enclosing Koin scope; every dependency is resolved from that scope.
val SelectOwnAccountModule: ScopeDSL.() -> Unit = {
    viewModel {
        // Each get() takes its type from the matching constructor parameter; an unregistered type
        // fails only when the view model is created.
        SelectOwnAccountViewModel(
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
        )
    }
}
