package de.talrato.c24.signup.di

import de.talrato.c24.signup.pages.account.done.viewmodel.AccountDoneSuccessViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

/**
 * Scope definitions registering the AccountDoneSuccessViewModel.
 */
val DoneViewModelScope2: ScopeDSL.() -> Unit = {
    viewModel<AccountDoneSuccessViewModel>(definition = DoneViewModelFactory2())
}
