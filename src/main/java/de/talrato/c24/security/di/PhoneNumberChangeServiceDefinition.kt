/*
 * Builds PhoneNumberChangeService as a Retrofit-generated implementation, taking Retrofit from the
 * same scope. Each invocation calls Retrofit.create again.
 */
package de.talrato.c24.security.di

import de.talrato.c24.security.data.phonenumberchange.PhoneNumberChangeService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

object PhoneNumberChangeServiceDefinition : (Scope, ParametersHolder) -> PhoneNumberChangeService {
  override fun invoke(scope: Scope, parametersHolder: ParametersHolder): PhoneNumberChangeService =
    scope.get<Retrofit>().create(PhoneNumberChangeService::class.java)
}
