/*
 * Provides PasswordChangeService by asking the scope's Retrofit instance to generate an
 * implementation of the interface. The service therefore uses that Retrofit's base URL, HTTP
 * client and converters.
 */
package de.talrato.c24.security.di

import de.talrato.c24.security.data.passwordchange.PasswordChangeService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

object PasswordChangeServiceDefinition2 : (Scope, ParametersHolder) -> PasswordChangeService {
  override fun invoke(scope: Scope, parametersHolder: ParametersHolder): PasswordChangeService =
    scope.get<Retrofit>().create(PasswordChangeService::class.java)
}
