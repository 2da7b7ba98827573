/*
 * Koin definition object that builds CashTypeSelectionPagerViewModel from nine dependencies
 * resolved out of the calling scope, including cash, account plan and calendar providers.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.cash.typeSelection.viewModel.CashTypeSelectionPagerViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CashTypeSelectionViewModelDefinition : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, it: ParametersHolder): Any {
        // Types come from the constructor parameters, so each one must be registered in this scope
        // or a linked one, or creation throws.
        return CashTypeSelectionPagerViewModel(
            app = scope.get(),
            accountPlanRepository = scope.get(),
            navigationDelegate = scope.get(),
            bankAccountRepository = scope.get(),
            dataManager = scope.get(),
            cashRepository = scope.get(),
            calendarProvider = scope.get(),
            zendeskData = scope.get(),
            helpCenterNavigationHelper = scope.get(),
        )
    }
}
