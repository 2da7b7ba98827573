/*
 * Resolves Retrofit from the Koin scope and has it generate the PasswordResetService
 * implementation. If no Retrofit is registered, resolution throws.
 */
package de.talrato.c24.security.di

import de.talrato.c24.security.data.passwordreset.PasswordResetService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

object PasswordResetServiceDefinition2 : (Scope, ParametersHolder) -> PasswordResetService {
  override fun invoke(scope: Scope, parametersHolder: ParametersHolder): PasswordResetService =
    scope.get<Retrofit>().create(PasswordResetService::class.java)
}
