/*
 * Factory run in a Koin scope that constructs the surplus rule creation target view model directly
 * rather than through the viewModel DSL, resolving all six dependencies by type.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.savingsRules.surplus.creation.target.viewModel.SurplusRuleCreationTargetViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val SurplusCreationTargetViewModelFactory: Scope.(ParametersHolder) -> SurplusRuleCreationTargetViewModel = {
    SurplusRuleCreationTargetViewModel(
        app = get(),
        getAccountsUseCase = get(),
        dataManager = get(),
        navigationDelegate = get(),
        accountNavigationDelegate = get(),
        textProvider = get(),
    )
}
