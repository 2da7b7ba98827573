/*
 * Builds FinancialFlexibilityViewModel from three Koin-scoped dependencies: the application, the
 * app-wide navigator and the account navigator.
 */
package de.talrato.c24.account.di

import android.app.Application
import de.talrato.c24.account.navigation.AccountNavigator
import de.talrato.c24.account.pages.overdraft.financialFlexibility.viewModel.FinancialFlexibilityViewModel
import de.talrato.c24.base.navigation.AppNavigator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Helper to provide the [FinancialFlexibilityViewModel].
 */
object FinancialFlexibilityViewModelFactory : (Scope, ParametersHolder) -> FinancialFlexibilityViewModel {
    /**
     * Arguments are passed by position, so their order must match the constructor: Application,
     * AppNavigator, then AccountNavigator; params are ignored.
     */
    override fun invoke(scope: Scope, params: ParametersHolder) = FinancialFlexibilityViewModel(
        scope.get<Application>(),
        scope.get<AppNavigator>(),
        scope.get<AccountNavigator>()
    )
}
