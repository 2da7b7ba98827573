/*
 * Registers a factory for the unpaired reset's biometrics view model, taking all nine constructor
 * arguments from Koin by type.
 */
package de.talrato.c24.signup.di

import de.talrato.c24.signup.pages.unpairedaccountreset.biometrics.viewmodel.UnpairedAccountResetBiometricsViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

/**
 * Scope definitions for the biometrics screen of the unpaired account reset.
 */
val UnpairedBiometricsScope: ScopeDSL.() -> Unit = {
    viewModel {
        // If any of these types has no definition in reach, Koin throws when this view model is
        // first requested, not at startup.
        UnpairedAccountResetBiometricsViewModel(
            app = get(),
            navigationDelegate = get(),
            userRepository = get(),
            accountPlanRepository = get(),
            biometricManager = get(),
            textProvider = get(),
            buildProvider = get(),
            biometricTokenRepository = get(),
            getAvailableBiometricsUseCase = get(),
        )
    }
}
