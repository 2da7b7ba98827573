/*
 * Koin definition that builds the unpaired PIN-reset new-PIN view model from six scope lookups,
 * ignoring the call parameters.
 */
package de.talrato.c24.security.di

import de.talrato.c24.security.pages.unpairedpinreset.newpin.viewmodel.UnpairedPinResetNewPinViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class UnpairedPinResetNewPinViewModelDefinition : (Scope, ParametersHolder) -> UnpairedPinResetNewPinViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): UnpairedPinResetNewPinViewModel {
        // Each get() infers its type from the constructor parameter at that position, so any
        // change to the signature changes resolution.
        return UnpairedPinResetNewPinViewModel(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get()
        )
    }
}
