package de.talrato.c24.signup.di

import de.talrato.c24.signup.pages.account.progress.viewmodel.AccountPlanProgressViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

/**
 * Scope definitions registering the AccountPlanProgressViewModel.
 */
val ProgressViewModelScope: ScopeDSL.() -> Unit = {
    viewModel<AccountPlanProgressViewModel>(definition = ProgressViewModelFactory2())
}
