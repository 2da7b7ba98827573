package de.talrato.c24.platform.di

import de.talrato.c24.platform.hints.current.viewmodel.HintsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The parameters holder is ignored. All fifteen arguments are looked up by type in the scope, so a
 * missing binding fails when the view model is created.
 */
val CurrentHintsViewModelFactory: (Scope, ParametersHolder) -> HintsViewModel = { scope, _ ->
    HintsViewModel(
        app = scope.get(),
        hintsDataManager = scope.get(),
        hintsStore = scope.get(),
        navigationDelegate = scope.get(),
        deepLinkHandler = scope.get(),
        releaseNotesDataSource = scope.get(),
        fileShareHelper = scope.get(),
        accountStateHolder = scope.get(),
        messageCenterRepository = scope.get(),
        ssoAuthRepository = scope.get(),
        deepLinkLauncher = scope.get(),
        contactBottomSheetNavigator = scope.get(),
        chattySessionUseCase = scope.get(),
        notificationCounterUseCase = scope.get(),
        userPictureRequestUseCase = scope.get()
    )
}
