/*
 * Creates a SsoPrefillingLoginViewModel for Koin by resolving all eight constructor arguments from
 * the scope by inferred type. No runtime parameters are read from the holder.
 */
package de.talrato.c24.signup.di

import de.talrato.c24.signup.pages.account.prefilling.sso.viewmodel.SsoPrefillingLoginViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

public object SsoPrefillingScreenViewModelDefinition : (Scope, ParametersHolder) -> SsoPrefillingLoginViewModel {
  override fun invoke(scope: Scope, parametersHolder: ParametersHolder): SsoPrefillingLoginViewModel =
    SsoPrefillingLoginViewModel(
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
