package de.talrato.c24.payment.di

import de.talrato.c24.payment.cardorder.confirmation.viewmodel.CardOrderConfirmationViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

// Registers the card order confirmation view model as a factory in the enclosing scope.
internal val CardOrderConfirmationViewModelModule: ScopeDSL.() -> Unit = {
    viewModel {
        // The five dependencies come from the enclosing scope by inferred type. A missing binding
        // throws when the view model is created.
        CardOrderConfirmationViewModel(
            app = get(),
            cardRepository = get(),
            cardAssignmentRepository = get(),
            bankAccountRepository = get(),
            paymentNavigationDelegate = get()
        )
    }
}
