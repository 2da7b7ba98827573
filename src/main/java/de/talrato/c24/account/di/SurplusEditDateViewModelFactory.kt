/*
 * Produces a SurplusRuleEditDateViewModel for Koin from the application, an app navigator and
 * plural string resources, each taken from the scope.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.savingsRules.surplus.edit.date.viewModel.SurplusRuleEditDateViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Being a class, it needs an instance wherever it is passed as a definition.
 */
class SurplusEditDateViewModelFactory : (Scope, ParametersHolder) -> SurplusRuleEditDateViewModel {
    override fun invoke(scope: Scope, holder: ParametersHolder): SurplusRuleEditDateViewModel {
        return SurplusRuleEditDateViewModel(
            application = scope.get(),
            appNavigator = scope.get(),
            pluralStringResources = scope.get()
        )
    }
}
