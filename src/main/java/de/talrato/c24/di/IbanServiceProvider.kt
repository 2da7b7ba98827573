/*
 * Lets the scope's Retrofit instance generate an IbanService from the interface, so the service
 * shares that Retrofit's base URL and HTTP client.
 */
package de.talrato.c24.di

import de.talrato.c24.base.data.iban.IbanService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object IbanServiceProvider : (Scope, ParametersHolder) -> IbanService {
  override fun invoke(scope: Scope, parameters: ParametersHolder): IbanService =
    scope
      .get<Retrofit>()
      .create(IbanService::class.java)
}
