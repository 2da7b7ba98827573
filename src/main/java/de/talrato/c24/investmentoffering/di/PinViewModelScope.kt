/*
 * Registers TerminationPinViewModel in a Koin scope, resolving all fifteen constructor
 * dependencies by type, among them biometric checks, token and state use cases, account lookup and
 * the investment account cancellation use case.
 */
package de.talrato.c24.investmentoffering.di

import de.talrato.c24.investmentoffering.pages.termination.pin.viewModel.TerminationPinViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

/**
 * Scope definition for registering dependencies required by the
 * pin verification flow
 */
val PinViewModelScope: ScopeDSL.() -> Unit = {
    viewModel<TerminationPinViewModel> {
        // Arguments are named, so reordering them is harmless, but each type still needs a
        // definition visible from the scope or creation fails.
        TerminationPinViewModel(
            app = get(),
            textProvider = get(),
            navigationDelegate = get(),
            userRepository = get(),
            accountPlanRepository = get(),
            biometricManager = get(),
            buildProvider = get(),
            biometricTokenRepository = get(),
            getAvailableBiometricsUseCase = get(),
            timeSynchronizer = get(),
            getBiometricStateUseCase = get(),
            getAccountUseCase = get(),
            cancelInvestmentAccountUseCase = get(),
            getOneClickAccountUseCase = get(),
            investmentOfferingNavigationDelegate = get(),
        )
    }
}
