/*
 * Supplies Koin with a SalarySplitInfoViewModel built from five dependencies resolved from the
 * scope. They include two navigation delegates, zendeskData and a help-center navigation helper.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.viewModel.SalarySplitInfoViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SalarySplitInfoViewModelFactory : (Scope, ParametersHolder) -> SalarySplitInfoViewModel {

    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): SalarySplitInfoViewModel {
        // navigationDelegate and accountNavigationDelegate are resolved by their own parameter
        // types, so each gets its own registered definition.
        return SalarySplitInfoViewModel(
            app = scope.get(),
            navigationDelegate = scope.get(),
            accountNavigationDelegate = scope.get(),
            zendeskData = scope.get(),
            helpCenterNavigationHelper = scope.get(),
        )
    }
}
