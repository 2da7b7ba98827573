package de.talrato.c24.signup.di

import de.talrato.c24.signup.pages.account.done.viewmodel.AccountDoneStartupViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

/**
 * Scope definitions that register the [AccountDoneStartupViewModel] as a factory.
 */
val doneViewModelScope: ScopeDSL.() -> Unit = {
    viewModel<AccountDoneStartupViewModel>(definition = AccountDoneViewModelDefinition())
}
