/*
 * This stateless singleton definition creates ClosureSuccessViewModel with one positional
 * dependency. Koin infers that dependency's type from the constructor and resolves it from the
 * scope.
 */
package de.talrato.c24.security.di

import de.talrato.c24.security.pages.closure.success.viewmodel.ClosureSuccessViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ClosureSuccessViewModelDefinition : (Scope, ParametersHolder) -> ClosureSuccessViewModel {
  override fun invoke(scope: Scope, parameters: ParametersHolder) =
      ClosureSuccessViewModel(scope.get())
}
