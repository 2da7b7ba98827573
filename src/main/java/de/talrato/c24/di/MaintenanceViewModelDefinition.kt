/*
 * Assembles a MaintenanceViewModel from the Koin scope. Only the Application is requested by
 * explicit type. The eleven other collaborators are inferred from constructor types: repositories,
 * navigation and help-center helpers, and notification, picture and chat-session use cases.
 * MaintenanceViewModelModule passes this object as its viewModel definition.
 */
package de.talrato.c24.di

import android.app.Application
import de.talrato.c24.pages.maintenance.viewmodel.MaintenanceViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MaintenanceViewModelDefinition : Function2<Scope, ParametersHolder, MaintenanceViewModel> {
    /**
     * Named arguments tie each resolved object to its parameter, so reordering the constructor
     * does not shift them.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = MaintenanceViewModel(
        app = scope.get<Application>(),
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
