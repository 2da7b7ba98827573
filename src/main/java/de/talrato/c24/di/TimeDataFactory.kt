/*
 * Creates a DefaultTimeServiceClient for a Koin definition by resolving its scheduler provider and
 * time service from the scope.
 */
package de.talrato.c24.di

import de.talrato.c24.base.data.time.DefaultTimeServiceClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin `single` definition providing the [DefaultTimeServiceClient].
 */
object TimeDataFactory : (Scope, ParametersHolder) -> DefaultTimeServiceClient {
  /**
   * Both arguments are resolved by the type of their named parameter, and creation fails if either
   * one is unregistered.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder): DefaultTimeServiceClient =
    DefaultTimeServiceClient(
      schedulerProvider = scope.get(),
      timeService = scope.get()
    )
}
