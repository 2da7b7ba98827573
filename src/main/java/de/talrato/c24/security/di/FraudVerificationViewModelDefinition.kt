/*
 * Registers in a Koin scope how the password reset fraud verification ViewModel is constructed
 * from three injected dependencies.
 */
package de.talrato.c24.security.di

import de.talrato.c24.security.pages.passwordreset.verification.fraud.viewmodel.PasswordResetLegitimationVerificationFraudViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

/**
 * Koin factory definition for PasswordResetLegitimationVerificationFraudViewModel.
 */
val FraudVerificationViewModelDefinition: ScopeDSL.() -> Unit = {
    viewModel {
        // Each argument is resolved by its constructor parameter type, so all three need a
        // definition reachable from this scope.
        PasswordResetLegitimationVerificationFraudViewModel(
            handle = get(),
            notificationRepository = get(),
            sofortIdentInteractor = get()
        )
    }
}
