/*
 * Builds the set-new-password view model, resolving the application, password change repository
 * and navigation delegate by type from Koin.
 */
package de.talrato.c24.security.di

import de.talrato.c24.security.pages.passwordchange.newpassword.viewmodel.SetNewPasswordViewModel
import org.koin.core.definition.Definition

val NewPasswordViewModelFactory: Definition<SetNewPasswordViewModel> = {
    SetNewPasswordViewModel(
        app = get(),
        passwordChangeRepository = get(),
        securityNavigationDelegate = get()
    )
}
