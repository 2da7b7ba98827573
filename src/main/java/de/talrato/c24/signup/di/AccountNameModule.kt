package de.talrato.c24.signup.di

import de.talrato.c24.signup.pages.account.name.viewmodel.AccountNameViewModel
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.dsl.ScopeDSL

// Registers the account name view model as a factory inside the enclosing scope.
val AccountNameModule: ScopeDSL.() -> Unit = {
    viewModelOf(::AccountNameViewModel)
}
