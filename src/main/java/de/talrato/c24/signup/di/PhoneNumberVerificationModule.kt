/*
 * Tells a Koin scope how to build the phone number verification view model; the lambda runs only
 * when the screen asks for its view model, not when the module is loaded.
 */
package de.talrato.c24.signup.di

import de.talrato.c24.signup.pages.signup.phonenumberverification.viewmodel.PhoneNumberVerificationViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

/**
 * Scope definitions for the phone number verification screen of the sign-up. Every dependency is
 * resolved by type.
 */
val PhoneNumberVerificationModule: ScopeDSL.() -> Unit = {
    viewModel {
        // If any of these fifteen types has no definition reachable from the scope, get() throws
        // at the moment the view model is created.
        PhoneNumberVerificationViewModel(
            app = get(),
            crashUtils = get(),
            schedulerProvider = get(),
            timeSynchronizer = get(),
            smsRetrieverClient = get(),
            tempBlockHandler = get(),
            helpCenterNavigationHelper = get(),
            unpairHandler = get(),
            userRepository = get(),
            signUpRepository = get(),
            promoCodeRepository = get(),
            shouldShowJointAccountBannerUseCase = get(),
            promoCodeBottomSheetComponentModel = get(),
            pdfNavigationHandler = get(),
            zendeskData = get(),
        )
    }
}
