/*
 * Provides the SecurityLockService API client by resolving Retrofit from the scope and letting it
 * generate the interface's implementation, a new proxy on each invocation.
 */
package de.talrato.c24.di

import de.talrato.c24.base.data.securitylock.SecurityLockService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

object SecurityLockServiceProvider : (Scope, ParametersHolder) -> SecurityLockService {
  override fun invoke(scope: Scope, params: ParametersHolder) =
      scope.get<Retrofit>().create(SecurityLockService::class.java)
}
