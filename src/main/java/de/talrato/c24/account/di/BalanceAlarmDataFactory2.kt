/*
 * Koin factory lambda that wraps the scope's balance alarm repository in a
 * BalanceAlarmRepositoryHolder; the parameter holder is ignored.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.balanceAlarm.data.BalanceAlarmRepositoryHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val BalanceAlarmDataFactory2: (Scope, ParametersHolder) -> BalanceAlarmRepositoryHolder =
    { scope, _ ->
        BalanceAlarmRepositoryHolder(
            balanceAlarmRepository = scope.get(),
        )
    }
