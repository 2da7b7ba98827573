/*
 * Builds a BalanceAlarmRepositoryBinder around a balance alarm repository resolved from the Koin
 * scope by parameter type. The injection parameters in p2 are ignored.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.balanceAlarm.data.BalanceAlarmRepositoryBinder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class BalanceAlarmFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(p1: Scope, p2: ParametersHolder): Any {
        return BalanceAlarmRepositoryBinder(
            balanceAlarmRepository = p1.get(),
        )
    }
}
