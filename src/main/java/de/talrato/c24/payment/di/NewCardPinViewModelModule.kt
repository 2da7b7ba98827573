/*
 * Adds a Koin view model definition to a scope that builds NewCardPinViewModel from eleven
 * dependencies resolved in that scope.
 */
package de.talrato.c24.payment.di

import de.talrato.c24.payment.cardactivation.newcardpin.viewmodel.NewCardPinViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

// Registers the new card PIN view model as a factory in the enclosing scope.
internal val NewCardPinViewModelModule: ScopeDSL.() -> Unit = {
    viewModel {
        // Named arguments tie each get() to its parameter, so each type is inferred per parameter
        // and reordering the constructor needs no edit here.
        NewCardPinViewModel(
            app = get(),
            userRepository = get(),
            getCardDataByPhysicalIdUseCase = get(),
            requestAllCardsUseCase = get(),
            refreshSupportInformationUseCase = get(),
            getSupportInformationFlowUseCase = get(),
            textProvider = get(),
            paymentNavigationDelegate = get(),
            getLogicalCardDataUseCase = get(),
            setPinActivationKarmaCardUseCase = get(),
            navigationDelegate = get(),
        )
    }
}
