/*
 * Builds the host-down view model from four dependencies resolved by type from the scope; each
 * must be registered there, or Koin's lookup fails.
 */
package de.talrato.c24.platform.di

import de.talrato.c24.platform.maintenance.hostdown.viewmodel.HostDownViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object HostDownViewModelDefinition {
    val instance: (Scope, ParametersHolder) -> HostDownViewModel = { scope, _ ->
        HostDownViewModel(
            app = scope.get(),
            serverStatusRepository = scope.get(),
            navigationDelegate = scope.get(),
            maintenanceHandler = scope.get()
        )
    }
}
