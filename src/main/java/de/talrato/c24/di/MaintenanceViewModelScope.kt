/*
 * Scope-DSL block that registers one view model definition. That definition builds
 * HelpCenterMaintenanceViewModel inline and pulls all twelve of its dependencies from the
 * enclosing Koin scope.
 */
package de.talrato.c24.di

import de.talrato.c24.base.maintenance.viewmodel.HelpCenterMaintenanceViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

val MaintenanceViewModelScope: ScopeDSL.() -> Unit = {
    viewModel {
        // The arguments are named, so their order here does not have to match the constructor's.
        // Each get() infers its type from the parameter it fills.
        HelpCenterMaintenanceViewModel(
            app = get(),
            intentUtil = get(),
            localSettingsRepository = get(),
            navigationDelegate = get(),
            messageCenterRepository = get(),
            hintsRepository = get(),
            ssoConnectionHandler = get(),
            check24AppDirectionHelper = get(),
            isChattySessionActiveUseCase = get(),
            getUnopenedNotificationsCountUseCase = get(),
            getUserPictureDataFlowUseCase = get(),
            helpCenterNavigationHelper = get()
        )
    }
}
