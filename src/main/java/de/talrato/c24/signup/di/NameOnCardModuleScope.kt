/*
 * Registers NameOnCardViewModel as a Koin view model in a scope. Each of its eleven constructor
 * arguments is resolved with get() from the parameter's declared type.
 */
package de.talrato.c24.signup.di

import de.talrato.c24.signup.pages.account.nameoncard.viewmodel.NameOnCardViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

/**
 * Koin scope definitions for [NameOnCardViewModel].
 */
val NameOnCardModuleScope: ScopeDSL.() -> Unit = {
    viewModel {
        // Resolution happens whenever Koin creates this view model, so every type here needs a
        // binding visible from the scope.
        NameOnCardViewModel(
            app = this.get(),
            userRepository = get(),
            signupRepository = get(),
            nameOnCardRepository = get(),
            accountPlanRepository = get(),
            getMaxCardOrderWarningSignupUseCase = get(),
            shouldShowJointAccountBannerUseCase = get(),
            pdfNavigationHandler = get(),
            promoCodeRepository = get(),
            promoCodeBottomSheetComponentModel = get(),
            pdfRepository = get()
        )
    }
}
