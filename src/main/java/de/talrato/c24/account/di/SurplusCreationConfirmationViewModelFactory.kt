/*
 * Supplies Koin with a SurplusRuleCreationConfirmationViewModel and resolves its six dependencies
 * from the scope. Among them are the use cases that load all accounts and create the surplus rule.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.savingsRules.surplus.creation.confirmation.viewModel.SurplusRuleCreationConfirmationViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SurplusCreationConfirmationViewModelFactory : (Scope, ParametersHolder) -> SurplusRuleCreationConfirmationViewModel {

    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): SurplusRuleCreationConfirmationViewModel {
        // Each named argument is resolved by its parameter type, so reordering the constructor
        // does not change which object fills which slot.
        return SurplusRuleCreationConfirmationViewModel(
            app = scope.get(),
            getAllAccountsUseCase = scope.get(),
            navigationDelegate = scope.get(),
            accountNavigationDelegate = scope.get(),
            textProvider = scope.get(),
            createSurplusRuleUseCase = scope.get(),
        )
    }
}
