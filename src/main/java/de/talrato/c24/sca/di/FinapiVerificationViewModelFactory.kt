/*
 * Builds a FinapiVerificationViewModel from thirteen dependencies, resolved one by one from the
 * Koin scope in argument order, covering repositories, biometrics, time synchronisation,
 * navigation and text.
 */
package de.talrato.c24.sca.di

import de.talrato.c24.sca.pages.finapi.verification.viewmodel.FinapiVerificationViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object FinapiVerificationViewModelFactory : (Scope, ParametersHolder) -> FinapiVerificationViewModel {
    /**
     * Dependencies are resolved afresh on every invocation, so any binding declared as a factory
     * yields a new object per view model; if any lookup fails, construction stops with Koin's
     * exception.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): FinapiVerificationViewModel =
        FinapiVerificationViewModel(
            app = scope.get(),
            navigationDelegate = scope.get(),
            strongCustomerAuthenticationRepository = scope.get(),
            userRepository = scope.get(),
            accountPlanRepository = scope.get(),
            timeSynchronizer = scope.get(),
            biometricManager = scope.get(),
            device = scope.get(),
            scaNavigationDelegate = scope.get(),
            textProvider = scope.get(),
            buildProvider = scope.get(),
            biometricTokenRepository = scope.get(),
            getAvailableBiometricsUseCase = scope.get(),
        )
}
