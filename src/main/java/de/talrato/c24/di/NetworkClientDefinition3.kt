/*
 * Public Koin definition object that builds ApiClient from eight scope-resolved collaborators.
 */
package de.talrato.c24.di

import de.talrato.c24.base.network.ApiClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class NetworkClientDefinition3 : (Scope, ParametersHolder) -> ApiClient {
  /**
   * Injection parameters are ignored, and each invoke constructs a new ApiClient from the scope's
   * bindings.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder) = ApiClient(
    textProvider = scope.get(),
    prefsUtil = scope.get(),
    crashUtils = scope.get(),
    timeSynchronizer = scope.get(),
    errorHandler = scope.get(),
    unpairHandler = scope.get(),
    logoutHandler = scope.get(),
    navigationDelegate = scope.get()
  )
}
