/*
 * Constructs a RoundingUpCreationSourceViewModel for Koin, taking the app, a cards use case, a
 * data manager, both navigation delegates and a text provider from the scope.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.savingsRules.roundingUp.creation.source.viewModel.RoundingUpCreationSourceViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * As a class rather than an object, it must be instantiated when used as a definition.
 */
class RoundingUpCreationSourceViewModelFactory : (Scope, ParametersHolder) -> RoundingUpCreationSourceViewModel {
    override fun invoke(scope: Scope, holder: ParametersHolder): RoundingUpCreationSourceViewModel {
        return RoundingUpCreationSourceViewModel(
            app = scope.get(),
            getCardsUseCase = scope.get(),
            dataManager = scope.get(),
            navigationDelegate = scope.get(),
            accountNavigationDelegate = scope.get(),
            textProvider = scope.get(),
        )
    }
}
