/*
 * Builds the cash type selection view model from the Koin scope from the cash and account plan
 * repositories plus the app navigator.
 */
package de.talrato.c24.account.di

import android.app.Application
import de.talrato.c24.account.pages.cash.data.CashRepository
import de.talrato.c24.account.pages.cash.typeSelection.viewModel.CashTypeSelectionViewModel
import de.talrato.c24.base.data.AccountPlanRepository
import de.talrato.c24.base.navigation.AppNavigator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The ParametersHolder argument is never read, so injection parameters do not change the result.
 */
val CashTypeSelectionViewModelFactory: Scope.(ParametersHolder) -> CashTypeSelectionViewModel = {
    CashTypeSelectionViewModel(
        app = get<Application>(),
        cashRepository = get<CashRepository>(),
        navigationDelegate = get<AppNavigator>(),
        accountPlanRepository = get<AccountPlanRepository>()
    )
}
