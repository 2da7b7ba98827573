/*
 * Koin definition that builds PasswordResetConfirmationViewModel. It resolves app,
 * navigationDelegate, appState and textProvider from the container, each by the declared type of
 * its parameter. Because the arguments are named, changing the parameter order of the constructor
 * does not affect this call.
 */
package de.talrato.c24.security.di

import de.talrato.c24.security.pages.passwordreset.confirmation.viewmodel.PasswordResetConfirmationViewModel
import org.koin.core.definition.Definition

internal val PasswordResetConfirmationViewModelFactory: Definition<PasswordResetConfirmationViewModel> = {
    PasswordResetConfirmationViewModel(
        app = get(),
        navigationDelegate = get(),
        appState = get(),
        textProvider = get()
    )
}
