package de.talrato.c24.signup.di

import de.talrato.c24.signup.pages.account.done.viewmodel.AccountDoneViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

/**
 * Koin scope definitions for [AccountDoneViewModel].
 */
val AccountDoneModuleScope: ScopeDSL.() -> Unit = {
    viewModel {
        // Dependencies are resolved in this order before the constructor is called.
        AccountDoneViewModel(
            app = this.get(),
            userRepository = get(),
            pdfRepository = get(),
            promoCodeRepository = get(),
            accountPlanRepository = get(),
            adjustTrackingParameterRepository = get(),
            signupRepository = get(),
            loginRepository = get()
        )
    }
}
