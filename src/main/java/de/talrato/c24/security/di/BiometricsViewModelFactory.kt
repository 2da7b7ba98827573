/*
 * Koin definition, registered as a factory by BiometricsScope, that builds
 * UnlockDeviceLockBiometricsViewModel from nine dependencies resolved in the scope, so each
 * request gets a new view model.
 */
package de.talrato.c24.security.di

import de.talrato.c24.security.pages.deviceLock.biometrics.viewmodel.UnlockDeviceLockBiometricsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class BiometricsViewModelFactory : Function2<Scope, ParametersHolder, UnlockDeviceLockBiometricsViewModel> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): UnlockDeviceLockBiometricsViewModel {
        // Each argument is resolved by the type of its constructor parameter, in constructor
        // order, and the parameters holder is unused.
        return UnlockDeviceLockBiometricsViewModel(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get()
        )
    }
}
