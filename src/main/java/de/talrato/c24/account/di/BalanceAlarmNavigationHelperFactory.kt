/*
 * Koin definition object that builds a BalanceAlarmNavigationHelper from three dependencies
 * resolved in the calling scope. The parameters passed at injection time are never read.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.balanceAlarm.navigationHelper.BalanceAlarmNavigationHelper
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.usecases.balanceAlarm.AnyAlarmChecker
import de.talrato.c24.base.usecases.balanceAlarm.BalanceAlarmChecker
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object BalanceAlarmNavigationHelperFactory :
    (Scope, ParametersHolder) -> BalanceAlarmNavigationHelper {
    override fun invoke(scope: Scope, params: ParametersHolder): BalanceAlarmNavigationHelper =
        BalanceAlarmNavigationHelper(
            navigationDelegate = scope.get<AppNavigator>(),
            hasUserBalanceAlarmUseCase = scope.get(),
            hasAccountBalanceAlarmUseCase = scope.get(),
        )
}
