/*
 * Koin definition that builds PinVerificationViewModel for PinVerificationViewModelScope from
 * thirteen dependencies, each resolved by type from the scope.
 */
package de.talrato.c24.platform.di

import de.talrato.c24.platform.notnativefeature.pinverification.viewmodel.PinVerificationViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Each argument is a plain scope.get() with no qualifier, so the scope must reach one unqualified
 * definition per type. Parameters passed to the definition are discarded.
 */
val PinVerificationViewModelFactory: (Scope, ParametersHolder) -> PinVerificationViewModel = { scope, _ ->
    PinVerificationViewModel(
        app = scope.get(),
        userRepository = scope.get(),
        biometricManager = scope.get(),
        timeSynchronizer = scope.get(),
        textProvider = scope.get(),
        buildProvider = scope.get(),
        navigationDelegate = scope.get(),
        deepLinkHandler = scope.get(),
        biometricTokenRepository = scope.get(),
        getAvailableBiometricsUseCase = scope.get(),
        accountPlanRepository = scope.get(),
        notNativeFeatureRepository = scope.get(),
        requestExemptionOrderUseCase = scope.get()
    )
}
