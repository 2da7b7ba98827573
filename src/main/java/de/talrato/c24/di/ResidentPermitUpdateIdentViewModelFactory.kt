/*
 * Koin definition that builds a ResidentPermitIdentViewModel, resolving all thirteen constructor
 * arguments from the calling scope.
 */
package de.talrato.c24.di

import de.talrato.c24.pages.residentpermitupdateident.viewmodel.ResidentPermitIdentViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ResidentPermitUpdateIdentViewModelFactory : (Scope, ParametersHolder) -> ResidentPermitIdentViewModel {
  /**
   * Each positional get takes its type from the matching constructor parameter; any change to that
   * constructor needs this list kept in step, and every type must be resolvable in the scope.
   */
  override fun invoke(scope: Scope, params: ParametersHolder) =
    ResidentPermitIdentViewModel(
      scope.get(),
      scope.get(),
      scope.get(),
      scope.get(),
      scope.get(),
      scope.get(),
      scope.get(),
      scope.get(),
      scope.get(),
      scope.get(),
      scope.get(),
      scope.get(),
      scope.get(),
    )
}
