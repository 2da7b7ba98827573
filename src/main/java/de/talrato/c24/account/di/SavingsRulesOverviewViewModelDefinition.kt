/*
 * Builds SavingsRuleOverviewViewModel from twelve scope dependencies; the typed return lets
 * SavingsRulesOverviewModule pass it straight to viewModel.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.savingsRules.overview.viewModel.SavingsRuleOverviewViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SavingsRulesOverviewViewModelDefinition : (Scope, ParametersHolder) -> SavingsRuleOverviewViewModel {
    override fun invoke(scope: Scope, it: ParametersHolder): SavingsRuleOverviewViewModel {
        // Each argument resolves by its parameter type, in order; a dependency missing from this
        // scope or its links throws before the view model exists.
        return SavingsRuleOverviewViewModel(
            app = scope.get(),
            textProvider = scope.get(),
            requestAllSavingsRuleDataUseCase = scope.get(),
            dataManager = scope.get(),
            navigationDelegate = scope.get(),
            accountNavigationDelegate = scope.get(),
            getAllSavingsRulesUseCase = scope.get(),
            getSavingsRuleSettingsUseCase = scope.get(),
            getAllAccountsUseCase = scope.get(),
            getAllCardsUseCase = scope.get(),
            requestPocketsUseCase = scope.get(),
            requestAllCardsUseCase = scope.get(),
        )
    }
}
