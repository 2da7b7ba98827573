/*
 * Supplies StrongCustomerAuthenticationService by asking the bound Retrofit instance to generate
 * an implementation of the interface, so its base URL, client and converters all come from that
 * Retrofit.
 */
package de.talrato.c24.sca.di

import de.talrato.c24.sca.data.StrongCustomerAuthenticationService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

// $this$single
@Suppress("UNCHECKED_CAST")
internal object StrongCustomerAuthenticationServiceFactory : Function2<Scope, ParametersHolder, StrongCustomerAuthenticationService> {
   override fun invoke(scope: Scope, parameters: ParametersHolder): StrongCustomerAuthenticationService {
      var retrofit : Retrofit = scope.get(Retrofit::class, null, null)
      return retrofit.create(StrongCustomerAuthenticationService::class.java)
   }
}
