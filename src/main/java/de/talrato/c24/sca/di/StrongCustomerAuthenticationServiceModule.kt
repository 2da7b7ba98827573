/*
 * Registers the Retrofit-generated service as an unqualified single, so the proxy is built once on
 * its first lookup and then reused.
 */
package de.talrato.c24.sca.di

import de.talrato.c24.sca.data.StrongCustomerAuthenticationService
import org.koin.core.module.Module

// $this$module
@Suppress("UNCHECKED_CAST")
internal object StrongCustomerAuthenticationServiceModule : Function1<Module, Unit> {
   override fun invoke(module: Module) {
      module.single<StrongCustomerAuthenticationService>(null, false, StrongCustomerAuthenticationServiceFactory)
   }
}
