/*
 * Supplies the balance alarm account selection view model from the surrounding Koin scope, wiring
 * navigation, the owned-accounts use case, discreet mode and plural text resources.
 */
package de.talrato.c24.account.di

import android.app.Application
import de.talrato.c24.account.navigation.AccountNavigator
import de.talrato.c24.account.pages.balanceAlarm.accountSelection.viewModel.BalanceAlarmAccountSelectionViewModel
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.util.PluralStringResources
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * textProvider is requested as PluralStringResources, so a definition of that type, or one bound
 * to it, must exist.
 */
val BalanceAlarmAccountSelectionViewModelFactory: Scope.(ParametersHolder) -> BalanceAlarmAccountSelectionViewModel = {
    BalanceAlarmAccountSelectionViewModel(
        app = get<Application>(),
        navigationDelegate = get<AppNavigator>(),
        accountNavigationDelegate = get(),
        getOwnedAndInternalAccountsUseCase = get(),
        getDiscreetModeEnabledUseCase = get(),
        textProvider = get<PluralStringResources>(),
    )
}
