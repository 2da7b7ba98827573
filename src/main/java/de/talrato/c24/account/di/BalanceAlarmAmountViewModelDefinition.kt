/*
 * Builds BalanceAlarmAmountViewModel from seven scope dependencies; the typed return lets it serve
 * directly as the viewModel definition in BalanceAlarmAmountModule.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.balanceAlarm.amount.viewModel.BalanceAlarmAmountViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class BalanceAlarmAmountViewModelDefinition : (Scope, ParametersHolder) -> BalanceAlarmAmountViewModel {
    override fun invoke(scope: Scope, it: ParametersHolder): BalanceAlarmAmountViewModel {
        // The dependencies resolve one by one in argument order, so a missing registration fails
        // here before any view model is created.
        return BalanceAlarmAmountViewModel(
            app = scope.get(),
            navigationDelegate = scope.get(),
            getAccountUseCase = scope.get(),
            getAccountHasOverdraftUseCase = scope.get(),
            updateBalanceAlarmUseCase = scope.get(),
            deleteBalanceAlarmUseCase = scope.get(),
            textProvider = scope.get(),
        )
    }
}
