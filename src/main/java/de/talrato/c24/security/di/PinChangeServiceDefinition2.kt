/*
 * Produces PinChangeService by fetching the scope's Retrofit and calling create with the interface
 * class. Extra lookup parameters are unused.
 */
package de.talrato.c24.security.di

import de.talrato.c24.security.data.pinchange.PinChangeService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

object PinChangeServiceDefinition2 : (Scope, ParametersHolder) -> PinChangeService {
  override fun invoke(scope: Scope, parametersHolder: ParametersHolder): PinChangeService =
    scope.get<Retrofit>().create(PinChangeService::class.java)
}
