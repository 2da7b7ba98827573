/*
 * Builds the savings target delete view model for Koin from four scope lookups (app, navigation
 * delegate, pocket repository and text provider), each matched by its parameter's type.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.pockets.savingsTarget.pocketSavingsTargetDelete.viewModel.PocketSavingsTargetDeleteViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PocketSavingsTargetDeleteViewModelFactory :
    Function2<Scope, ParametersHolder, PocketSavingsTargetDeleteViewModel> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): PocketSavingsTargetDeleteViewModel {
        return PocketSavingsTargetDeleteViewModel(
            app = scope.get(),
            navigationDelegate = scope.get(),
            pocketRepository = scope.get(),
            textProvider = scope.get(),
        )
    }
}
