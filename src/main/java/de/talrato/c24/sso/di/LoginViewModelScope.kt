/*
 * Scope block tying the login view model to a fragment scope, with instances built through
 * LoginViewModelFactory.
 */
package de.talrato.c24.sso.di

import de.talrato.c24.sso.pages.auth.login.viewmodel.SsoLoginViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

val LoginViewModelScope: ScopeDSL.() -> Unit = {
    viewModel<SsoLoginViewModel>(definition = LoginViewModelFactory)
}
