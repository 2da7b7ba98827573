/*
 * Assembles a SalarySplitCreationViewModel for Koin from six scope lookups, including the
 * accounts, rule creation and saving rule settings use cases; a missing definition for any of them
 * makes Koin fail when invoke runs.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.savingsRules.salarySplit.creation.viewModel.SalarySplitCreationViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SalarySplitCreationViewModelFactory: Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return SalarySplitCreationViewModel(
            app = scope.get(),
            navigationDelegate = scope.get(),
            textProvider = scope.get(),
            getAccountsUseCase = scope.get(),
            createSalarySplitRuleUseCase = scope.get(),
            getOrRequestSavingRuleSettingsUseCase = scope.get(),
        )
    }
}
