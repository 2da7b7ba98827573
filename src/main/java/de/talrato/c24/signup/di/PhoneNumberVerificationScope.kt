/*
 * Registers a factory for the unpaired reset's phone number verification view model in the scope
 * this block is applied to, filling its thirteen named constructor arguments from Koin.
 */
package de.talrato.c24.signup.di

import de.talrato.c24.signup.pages.unpairedaccountreset.phonenumberverification.viewmodel.ResetPhoneNumberVerificationViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

/**
 * Scope definitions for the phone number verification screen of the unpaired account reset.
 */
val PhoneNumberVerificationScope: ScopeDSL.() -> Unit = {
    viewModel {
        // Each get() resolves by the parameter's type, so every one of these types needs a
        // definition reachable from this scope, or Koin throws when the view model is first
        // requested.
        ResetPhoneNumberVerificationViewModel(
            app = get(),
            crashUtils = get(),
            schedulerProvider = get(),
            timeSynchronizer = get(),
            smsRetrieverClient = get(),
            tempBlockHandler = get(),
            helpCenterNavigationHelper = get(),
            navigationDelegate = get(),
            pairingRepository = get(),
            userRepository = get(),
            signUpRepository = get(),
            zendeskData = get(),
            canAuthenticateUsingBiometricsUseCase = get(),
        )
    }
}
