/*
 * Builds the new-PIN step ViewModel of the PIN change flow for Koin from six scope-resolved
 * dependencies.
 */
package de.talrato.c24.security.di

import de.talrato.c24.security.pages.pinchange.newpin.viewmodel.PinChangeNewPinViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Declared as an object, so one stateless instance serves every creation; the parameters holder is
 * ignored.
 */
internal object PinChangeNewPinViewModelFactory : (Scope, ParametersHolder) -> PinChangeNewPinViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): PinChangeNewPinViewModel = PinChangeNewPinViewModel(
        app = scope.get(),
        pinValidator = scope.get(),
        textProvider = scope.get(),
        vibrator = scope.get(),
        navigationDelegate = scope.get(),
        securityNavigationDelegate = scope.get(),
    )
}
