/*
 * Declares how the scope this block is applied to builds AccountResetBiometricsViewModel;
 * construction waits until a screen requests the view model.
 */
package de.talrato.c24.security.di

import de.talrato.c24.security.pages.unpairedphonenumberchange.accountReset.biometrics.viewModel.AccountResetBiometricsViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

val AccountResetBiometricsModule: ScopeDSL.() -> Unit = {
    viewModel {
        // All nine dependencies come from get() by type, and any one not defined in the scope or a
        // parent makes the request fail.
        AccountResetBiometricsViewModel(
            app = get(),
            navigationDelegate = get(),
            userRepository = get(),
            accountPlanRepository = get(),
            biometricManager = get(),
            textProvider = get(),
            buildProvider = get(),
            biometricTokenRepository = get(),
            getAvailableBiometricsUseCase = get()
        )
    }
}
