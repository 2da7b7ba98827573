/*
 * Koin definition lambda that assembles HelpCenterMaintenanceViewModel from twelve scope-resolved
 * dependencies.
 */
package de.talrato.c24.di

import de.talrato.c24.base.maintenance.viewmodel.HelpCenterMaintenanceViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Every argument is an unqualified lookup by the inferred constructor type, so each type needs a
 * matching binding reachable from the scope; the parameters holder goes unused.
 */
val MaintenanceViewModelDefinition2 = { scope: Scope, parameters: ParametersHolder ->
  HelpCenterMaintenanceViewModel(
    app = scope.get(),
    intentUtil = scope.get(),
    localSettingsRepository = scope.get(),
    navigationDelegate = scope.get(),
    messageCenterRepository = scope.get(),
    hintsRepository = scope.get(),
    ssoConnectionHandler = scope.get(),
    check24AppDirectionHelper = scope.get(),
    isChattySessionActiveUseCase = scope.get(),
    getUnopenedNotificationsCountUseCase = scope.get(),
    getUserPictureDataFlowUseCase = scope.get(),
    helpCenterNavigationHelper = scope.get()
  )
}
