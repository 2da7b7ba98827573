/*
 * Supplies Koin with a PocketCustomizationViewModel and resolves all eleven of its constructor
 * dependencies from the scope that requests the definition.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.pockets.pocketCreation.customization.viewModel.PocketCustomizationViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PocketCustomizationViewModelFactory : (Scope, ParametersHolder) -> PocketCustomizationViewModel {

    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): PocketCustomizationViewModel {
        // Arguments are evaluated top to bottom, so the lookups run in this order. The first type
        // without a definition stops construction with a Koin resolution error. Named arguments
        // keep each resolved object tied to its parameter.
        return PocketCustomizationViewModel(
            app = scope.get(),
            buildProvider = scope.get(),
            textProvider = scope.get(),
            accountNavigationDelegate = scope.get(),
            navigationDelegate = scope.get(),
            pocketCreationUseCase = scope.get(),
            zendeskData = scope.get(),
            getPocketPromoInterestUseCase = scope.get(),
            pocketPromoResolver = scope.get(),
            helpCenterNavigationHelper = scope.get(),
            pocketCreationNavigationHelper = scope.get(),
        )
    }
}
