/*
 * Supplies the Koin definition body for the pay-out PIN verification view model, passing sixteen
 * dependencies by name. The parameters holder is ignored, so any values passed at creation have no
 * effect.
 */
package de.talrato.c24.investmentoffering.di

import de.talrato.c24.investmentoffering.pages.moneytransfer.verification.payout.pin.viewmodel.PinVerificationViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds the pay-out PIN verification view model; every dependency is resolved by its declared
 * type from the scope.
 */
internal class PayoutPinViewModelDefinition : (Scope, ParametersHolder) -> PinVerificationViewModel {
    /**
     * Each scope.get() infers its type from the constructor parameter it fills. Koin throws when a
     * type has no definition in the scope, so a missing binding fails when the view model is
     * created, not when the module loads.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): PinVerificationViewModel =
        PinVerificationViewModel(
            app = scope.get(),
            textProvider = scope.get(),
            navigationDelegate = scope.get(),
            userRepository = scope.get(),
            accountPlanRepository = scope.get(),
            biometricManager = scope.get(),
            buildProvider = scope.get(),
            biometricTokenRepository = scope.get(),
            getAvailableBiometricsUseCase = scope.get(),
            timeSynchronizer = scope.get(),
            errorHandler = scope.get(),
            getBiometricStateUseCase = scope.get(),
            payOutMoneyTransferPinRequestUseCase = scope.get(),
            payOutMoneyTransferBiometricRequestUseCase = scope.get(),
            getPayOutFlowUseCase = scope.get(),
            investmentOfferingNavigationDelegate = scope.get(),
        )
}
