/*
 * Builds an UnpairedAccountResetTextViewModel for Koin by resolving its three constructor
 * arguments from the scope by type. Passed parameters are ignored, and get throws on a missing
 * definition.
 */
package de.talrato.c24.signup.di

import de.talrato.c24.signup.pages.unpairedaccountreset.textaccountreset.viewmodel.UnpairedAccountResetTextViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

public object TextAccountResetViewModelFactory : (Scope, ParametersHolder) -> UnpairedAccountResetTextViewModel {
  override fun invoke(scope: Scope, parametersHolder: ParametersHolder): UnpairedAccountResetTextViewModel =
    UnpairedAccountResetTextViewModel(
      scope.get(),
      scope.get(),
      scope.get(),
    )
}
