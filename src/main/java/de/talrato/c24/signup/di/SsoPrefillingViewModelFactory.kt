/*
 * Creates a SsoPrefillingViewModel by resolving its eight constructor arguments from the Koin
 * scope by inferred type. The parameters holder is unused, so callers cannot inject runtime
 * values.
 */
package de.talrato.c24.signup.di

import de.talrato.c24.signup.pages.account.prefilling.sso.viewmodel.SsoPrefillingViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

public class SsoPrefillingViewModelFactory : (Scope, ParametersHolder) -> SsoPrefillingViewModel {
  override fun invoke(scope: Scope, parametersHolder: ParametersHolder): SsoPrefillingViewModel =
    SsoPrefillingViewModel(
      scope.get(),
      scope.get(),
      scope.get(),
      scope.get(),
      scope.get(),
      scope.get(),
      scope.get(),
      scope.get()
    )
}
