/*
 * Builds a SsoPrefillingNavigationImpl for Koin from a single scope-resolved dependency. The
 * parameters holder is ignored, and get throws if no definition exists.
 */
package de.talrato.c24.signup.di

import de.talrato.c24.signup.pages.account.prefilling.sso.helper.SsoPrefillingNavigationImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

public object SsoPrefillingHelperFactory : (Scope, ParametersHolder) -> SsoPrefillingNavigationImpl {
  override fun invoke(scope: Scope, parametersHolder: ParametersHolder): SsoPrefillingNavigationImpl =
    SsoPrefillingNavigationImpl(
      scope.get(),
    )
}
