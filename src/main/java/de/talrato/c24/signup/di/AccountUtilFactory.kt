/*
 * Builds a SignUpNavigator for Koin by resolving its three constructor arguments from the calling
 * scope by type, ignoring any passed parameters.
 */
package de.talrato.c24.signup.di

import de.talrato.c24.signup.pages.account.util.SignUpNavigator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

public object AccountUtilFactory : (Scope, ParametersHolder) -> SignUpNavigator {
  override fun invoke(scope: Scope, parametersHolder: ParametersHolder): SignUpNavigator =
    SignUpNavigator(
      scope.get(),
      scope.get(),
      scope.get()
    )
}
