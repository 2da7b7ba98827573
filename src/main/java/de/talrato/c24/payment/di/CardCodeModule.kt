/*
 * Registers in a Koin scope how CardCodeViewModel is built, pulling its eight collaborators from
 * that scope whenever the view model is requested.
 */
package de.talrato.c24.payment.di

import de.talrato.c24.payment.cardactivation.cardcode.viewmodel.CardCodeViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

internal val CardCodeModule: ScopeDSL.() -> Unit = {
    viewModel {
        // Each get() is typed by its named parameter, and Koin throws here if no definition for
        // that type is reachable.
        CardCodeViewModel(
                app = get(),
                timeSynchronizer = get(),
                tempBlockHandler = get(),
                startCardActivationUseCase = get(),
                cardRepository = get(),
                navigationDelegate = get(),
                paymentNavigationDelegate = get(),
                getLogicalCardDataUseCase = get()
        )
    }
}
