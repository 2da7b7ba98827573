package de.talrato.c24.platform.di

import de.talrato.c24.platform.notnativefeature.pinverification.viewmodel.PinVerificationViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Runtime parameters are ignored. Every argument, including strings and timeProvider, comes from
 * the scope, so a missing binding fails when the view model is first created.
 */
val PinVerificationViewModelFactory: (Scope, ParametersHolder) -> PinVerificationViewModel = { scope, _ ->
    PinVerificationViewModel(
        app = scope.get(),
        accountRepository = scope.get(),
        biometric = scope.get(),
        timeProvider = scope.get(),
        textProvider = scope.get(),
        notNativeFeatureConfirmer = scope.get(),
        navigationDelegate = scope.get(),
        deepLinkHandler = scope.get(),
        productInfo = scope.get(),
        sessionPreferences = scope.get(),
        accountPlanRepository = scope.get(),
        exemptionOrderUseCase = scope.get(),
        biometricsAvailabilityUseCase = scope.get()
    )
}
