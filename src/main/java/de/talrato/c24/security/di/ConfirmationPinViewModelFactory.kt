/*
 * Koin definition, registered as a factory by ConfirmationPinScope, that builds a new
 * PinResetConfirmationPinViewModel from seven dependencies it pulls from the scope.
 */
package de.talrato.c24.security.di

import de.talrato.c24.security.navigation.SecurityNavigator
import de.talrato.c24.security.pages.pinreset.confirmationpin.viewmodel.PinResetConfirmationPinViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ConfirmationPinViewModelFactory : Function2<Scope, ParametersHolder, PinResetConfirmationPinViewModel> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): PinResetConfirmationPinViewModel {
        // The first argument is looked up under the explicit SecurityNavigator class key, and the
        // other six are resolved by the types of their constructor parameters.
        return PinResetConfirmationPinViewModel(
            scope.get(SecurityNavigator::class),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get()
        )
    }
}
