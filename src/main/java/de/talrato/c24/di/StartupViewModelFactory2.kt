/*
 * Koin definition that builds a StartupViewModel from four scope dependencies, passed positionally
 * in the constructor's parameter order.
 */
package de.talrato.c24.di

import de.talrato.c24.pages.startup.viewmodel.StartupViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object StartupViewModelFactory2 : (Scope, ParametersHolder) -> StartupViewModel {
  override fun invoke(scope: Scope, params: ParametersHolder): StartupViewModel {
    // Parameters are ignored, and each argument's type is inferred from the constructor parameter
    // in that position.
    return StartupViewModel(
      scope.get(),
      scope.get(),
      scope.get(),
      scope.get()
    )
  }
}
