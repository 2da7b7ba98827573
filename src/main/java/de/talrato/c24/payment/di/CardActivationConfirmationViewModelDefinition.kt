/*
 * Creates CardActivationConfirmationViewModel by filling its three constructor arguments from the
 * Koin scope by inferred type, and ignores any passed parameters.
 */
package de.talrato.c24.payment.di

import de.talrato.c24.payment.cardactivation.confirmation.viewmodel.CardActivationConfirmationViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Unlike the object definitions beside it, this is a class, so it must be instantiated before it
 * can be used.
 */
class CardActivationConfirmationViewModelDefinition : (Scope, ParametersHolder) -> CardActivationConfirmationViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): CardActivationConfirmationViewModel {
        return CardActivationConfirmationViewModel(
            app = scope.get(),
            navigationDelegate = scope.get(),
            textProvider = scope.get()
        )
    }
}
