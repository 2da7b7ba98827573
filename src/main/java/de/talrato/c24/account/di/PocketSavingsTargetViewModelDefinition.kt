/*
 * Assembles the savings target selection view model from the Koin scope: the application, the
 * pocket list use case, plural-aware text resources, a discreet mode use case and two navigators.
 * As a class, it must be instantiated before Koin can take it as a definition.
 */
package de.talrato.c24.account.di

import android.app.Application
import de.talrato.c24.account.pages.pockets.savingsTarget.selection.viewModel.SavingsTargetSelectionViewModel
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.usecases.pocket.GetAllPocketsUseCase
import de.talrato.c24.base.util.PluralStringResources
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Helper to provide the [SavingsTargetSelectionViewModel].
 */
class PocketSavingsTargetViewModelDefinition : (Scope, ParametersHolder) -> SavingsTargetSelectionViewModel {
    /**
     * The discreet mode use case and account navigator are resolved by the constructor parameters'
     * types, while the other dependencies are requested by explicit type.
     */
    override fun invoke(scope: Scope, params: ParametersHolder) = SavingsTargetSelectionViewModel(
        app = scope.get<Application>(),
        getAllPocketsUseCase = scope.get<GetAllPocketsUseCase>(),
        textProvider = scope.get<PluralStringResources>(),
        discreetModeEnabledUseCase = scope.get(),
        navigationDelegate = scope.get<AppNavigator>(),
        accountNavigationDelegate = scope.get(),
    )
}
