/*
 * Builds a PocketSavingsTargetChangeViewModel for Koin from five scope lookups: the app, the
 * pocket repository, both navigation delegates and the text provider. Each call to invoke yields a
 * new view model.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.pockets.savingsTarget.pocketSavingsTargetChange.viewModel.PocketSavingsTargetChangeViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PocketSavingsTargetChangeViewModelFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return PocketSavingsTargetChangeViewModel(
            app = scope.get(),
            pocketRepository = scope.get(),
            accountNavigationDelegate = scope.get(),
            navigationDelegate = scope.get(),
            textProvider = scope.get(),
        )
    }
}
