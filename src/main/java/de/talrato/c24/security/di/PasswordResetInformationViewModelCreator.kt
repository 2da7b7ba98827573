/*
 * Creator lambda with a Scope receiver that builds PasswordResetInformationViewModel from three
 * dependencies resolved by type through get(); every invocation constructs a new instance.
 */
package de.talrato.c24.security.di

import de.talrato.c24.security.pages.passwordreset.information.viewmodel.PasswordResetInformationViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val PasswordResetInformationViewModelCreator: Scope.(ParametersHolder) -> PasswordResetInformationViewModel = {
    PasswordResetInformationViewModel(
            app = get(),
            accountIdentRepository = get(),
            securityNavigationDelegate = get()
    )
}
