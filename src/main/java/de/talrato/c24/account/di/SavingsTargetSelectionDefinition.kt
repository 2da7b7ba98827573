/*
 * Koin definition class that creates a new SavingsTargetSelectionViewModel on each invoke from six
 * dependencies fetched from the scope.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.pockets.savingsTarget.selection.viewModel.SavingsTargetSelectionViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds the [SavingsTargetSelectionViewModel] from the scope; injection parameters are ignored.
 */
class SavingsTargetSelectionDefinition : (Scope, ParametersHolder) -> SavingsTargetSelectionViewModel {
    /**
     * Named arguments tie each get() to its parameter, so reordering the constructor needs no
     * change here.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): SavingsTargetSelectionViewModel =
        SavingsTargetSelectionViewModel(
            app = scope.get(),
            getAllPocketsUseCase = scope.get(),
            textProvider = scope.get(),
            discreetModeEnabledUseCase = scope.get(),
            navigationDelegate = scope.get(),
            accountNavigationDelegate = scope.get(),
        )
}
