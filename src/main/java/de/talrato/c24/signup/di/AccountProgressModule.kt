package de.talrato.c24.signup.di

import de.talrato.c24.signup.pages.account.progress.viewmodel.AccountProgressViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

/**
 * Scope definitions registering the AccountProgressViewModel of the legitimation progress step.
 * Its twenty dependencies are resolved by type.
 */
val AccountProgressModule: ScopeDSL.() -> Unit = {
    viewModel<AccountProgressViewModel> {
        AccountProgressViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get())
    }
}
