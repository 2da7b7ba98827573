/*
 * Supplies the Koin definition used by CurrentHintsViewModelScope. Given a scope, it builds
 * HintsViewModel and looks up every constructor argument from that scope by its type.
 */
package de.talrato.c24.platform.di

import de.talrato.c24.platform.hints.current.viewmodel.HintsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The ParametersHolder is ignored, so parameters passed at injection time have no effect. Any
 * scope.get() whose type has no reachable definition makes Koin throw when the view model is
 * created.
 */
val CurrentHintsViewModelFactory: (Scope, ParametersHolder) -> HintsViewModel = { scope, _ ->
    HintsViewModel(
        app = scope.get(),
        hintsDataManager = scope.get(),
        intentUtil = scope.get(),
        navigationDelegate = scope.get(),
        deepLinkHandler = scope.get(),
        hintsRepository = scope.get(),
        localSettingsRepository = scope.get(),
        ssoConnectionHandler = scope.get(),
        messageCenterRepository = scope.get(),
        check24AppDirectionHelper = scope.get(),
        isChattySessionActiveUseCase = scope.get(),
        getUnopenedNotificationsCountUseCase = scope.get(),
        getUserPictureDataFlowUseCase = scope.get(),
        helpCenterNavigationHelper = scope.get(),
        releaseNotesRepository = scope.get()
    )
}
