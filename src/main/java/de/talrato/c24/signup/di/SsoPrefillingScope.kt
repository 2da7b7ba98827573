package de.talrato.c24.signup.di

import de.talrato.c24.signup.pages.account.prefilling.sso.viewmodel.SsoPrefillingLoginViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

/**
 * Scope definitions for the SSO prefilling login screen.
 */
val SsoPrefillingScope: ScopeDSL.() -> Unit = {
    viewModel(definition = SsoPrefillingScreenViewModelDefinition)
}
