/*
 * Scope block that registers the activation success view model for a fragment scope, building it
 * with ResultViewModelFactory.
 */
package de.talrato.c24.sso.di

import de.talrato.c24.sso.pages.auth.result.viewmodel.SsoActivationSuccessViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

val ResultViewModelScope: ScopeDSL.() -> Unit = {
    viewModel<SsoActivationSuccessViewModel>(definition = ResultViewModelFactory)
}
