package de.talrato.c24.account.di

import android.app.Application
import de.talrato.c24.account.pages.cash.barcodeCreation.amount.viewModel.CashAmountViewModel
import de.talrato.c24.account.pages.cash.data.CashRepository
import de.talrato.c24.base.navigation.AppNavigator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Helper to provide the [CashAmountViewModel].
 */
val CashAmountViewModelDefinition: Scope.(ParametersHolder) -> CashAmountViewModel = {
    CashAmountViewModel(
        app = get<Application>(),
        navigationDelegate = get<AppNavigator>(),
        accountNavigationDelegate = get(),
        localSettingsRepository = get(),
        cashRepository = get<CashRepository>(),
    )
}
