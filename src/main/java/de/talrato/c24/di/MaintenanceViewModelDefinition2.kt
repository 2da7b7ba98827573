package de.talrato.c24.di

import de.talrato.c24.base.maintenance.viewmodel.HelpCenterMaintenanceViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds HelpCenterMaintenanceViewModel from twelve scoped dependencies, and any parameters given
 * at injection are ignored.
 */
val MaintenanceViewModelDefinition2 = { scope: Scope, parameters: ParametersHolder ->
  HelpCenterMaintenanceViewModel(
    app = scope.get(),
    fileShareHelper = scope.get(),
    accountStateHolder = scope.get(),
    navigationDelegate = scope.get(),
    messageCenterRepository = scope.get(),
    hintsStore = scope.get(),
    singleSignOnRepository = scope.get(),
    deepLinkLauncher = scope.get(),
    contactBottomSheetNavigator = scope.get(),
    chattySessionUseCase = scope.get(),
    notificationCounterUseCase = scope.get(),
    userPictureRequestUseCase = scope.get()
  )
}
