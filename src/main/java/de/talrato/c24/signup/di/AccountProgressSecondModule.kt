package de.talrato.c24.signup.di

import de.talrato.c24.signup.pages.account.progress.viewmodel.SecurityViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

/**
 * Scope definitions registering the SecurityViewModel of the security progress step.
 * Its fifteen dependencies are resolved by type.
 */
val AccountProgressSecondModule: ScopeDSL.() -> Unit = {
    viewModel<SecurityViewModel> {
        SecurityViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get())
    }
}
