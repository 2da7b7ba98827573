/*
 * This singleton definition builds NewPasswordViewModel from three dependencies resolved by type
 * from the Koin scope. Any parameters passed at lookup are ignored.
 */
package de.talrato.c24.security.di

import de.talrato.c24.security.pages.passwordreset.newpassword.viewmodel.NewPasswordViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object NewPasswordViewModelDefinition : (Scope, ParametersHolder) -> NewPasswordViewModel {
  override fun invoke(scope: Scope, parameters: ParametersHolder) = NewPasswordViewModel(
    app = scope.get(),
    passwordResetRepository = scope.get(),
    securityNavigationDelegate = scope.get(),
  )
}
