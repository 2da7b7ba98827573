/*
 * Wraps the ServerStatusChecker resolved from the Koin scope in a new RepositoryServerStatusCheck
 * each time it is invoked; the call parameters are unused.
 */
package de.talrato.c24.di

import de.talrato.c24.platform.maintenance.data.ServerStatusChecker
import de.talrato.c24.usecase.RepositoryServerStatusCheck
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MaintenanceUseCaseFactory : (Scope, ParametersHolder) -> RepositoryServerStatusCheck {
  override fun invoke(scope: Scope, parameters: ParametersHolder): RepositoryServerStatusCheck =
    RepositoryServerStatusCheck(
      scope.get<ServerStatusChecker>()
    )
}
