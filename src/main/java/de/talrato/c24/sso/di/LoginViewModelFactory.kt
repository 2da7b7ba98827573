/*
 * Koin definition building the login view model from the Application plus twelve more dependencies
 * resolved from the container.
 */
package de.talrato.c24.sso.di

import android.app.Application
import de.talrato.c24.sso.pages.auth.login.viewmodel.SsoLoginViewModel
import org.koin.core.definition.Definition

/**
 * Each bare get() infers its type from the matching constructor parameter.
 */
val LoginViewModelFactory: Definition<SsoLoginViewModel> = {
    SsoLoginViewModel(
        get<Application>(),
        get(),
        get(),
        get(),
        get(),
        get(),
        get(),
        get(),
        get(),
        get(),
        get(),
        get(),
        get(),
    )
}
