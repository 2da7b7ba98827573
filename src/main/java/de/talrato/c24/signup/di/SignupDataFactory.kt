/*
 * Builds a SignUpValidatorImpl for Koin by resolving its three constructor arguments from the
 * scope by inferred type, ignoring passed parameters.
 */
package de.talrato.c24.signup.di

import de.talrato.c24.signup.data.SignUpValidatorImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

public object SignupDataFactory : (Scope, ParametersHolder) -> SignUpValidatorImpl {
  override fun invoke(scope: Scope, parametersHolder: ParametersHolder): SignUpValidatorImpl =
    SignUpValidatorImpl(
      scope.get(),
      scope.get(),
      scope.get()
    )
}
