/*
 * Creates a BalanceAlarmInfoViewModel for Koin by resolving its four constructor dependencies from
 * the calling scope, in the order the arguments are written.
 */
package de.talrato.c24.account.di

import android.app.Application
import de.talrato.c24.account.pages.balanceAlarm.info.viewModel.BalanceAlarmInfoViewModel
import de.talrato.c24.base.navigation.AppNavigator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class BalanceAlarmInfoViewModelFactory : Function2<Scope, ParametersHolder, BalanceAlarmInfoViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): BalanceAlarmInfoViewModel {
        // Application and AppNavigator are looked up by explicit class. The last two lookups take
        // their type from the constructor parameter through Koin's reified get.
        return BalanceAlarmInfoViewModel(
            app = p1.get(
                qualifier = null,
                parameters = null,
                clazz = Application::class
            ),
            navigationDelegate = p1.get(
                qualifier = null,
                parameters = null,
                clazz = AppNavigator::class
            ),
            accountNavigationDelegate = p1.get(),
            getOwnedAndInternalAccountsUseCase = p1.get(),
        )
    }
}
