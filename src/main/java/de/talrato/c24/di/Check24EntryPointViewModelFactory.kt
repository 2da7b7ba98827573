/*
 * Koin definition that builds a Check24EntryPointViewModel from three dependencies resolved in the
 * calling scope; Check24EntryPointModule registers it as a factory.
 */
package de.talrato.c24.di

import de.talrato.c24.pages.check24entrypoint.viewmodel.Check24EntryPointViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object Check24EntryPointViewModelFactory : (Scope, ParametersHolder) -> Check24EntryPointViewModel {
  /**
   * Each argument's type is inferred from the constructor parameter in its position, and the
   * passed parameters are ignored.
   */
  override fun invoke(scope: Scope, params: ParametersHolder) =
    Check24EntryPointViewModel(
      scope.get(),
      scope.get(),
      scope.get(),
    )
}
