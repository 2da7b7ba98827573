/*
 * Builds an ErrorScreenViewModel from the scope, with Koin inferring each dependency's type from
 * the constructor parameter it fills.
 */
package de.talrato.c24.jointAccounts.di

import de.talrato.c24.jointAccounts.base.error.viewmodel.ErrorScreenViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ErrorViewModelFactory : Function2<Scope, ParametersHolder, ErrorScreenViewModel> {
  override fun invoke(scope: Scope, params: ParametersHolder): ErrorScreenViewModel {
    return ErrorScreenViewModel(
      application = scope.get(),
      navigationDelegate = scope.get(),
      textProvider = scope.get()
    )
  }
}
