/*
 * Builds a BalanceAlarmRepositoryImpl for Koin by resolving each of its five collaborators from
 * the scope by type; the parameters holder is ignored.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.balanceAlarm.data.BalanceAlarmRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class BalanceAlarmDataFactory : Function2<Scope, ParametersHolder, BalanceAlarmRepositoryImpl> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): BalanceAlarmRepositoryImpl {
        // Each scope.get() infers its type from the named constructor parameter, so a missing
        // binding for any one of them makes the whole construction fail.
        return BalanceAlarmRepositoryImpl(
            balanceAlarmService = scope.get(),
            schedulerProvider = scope.get(),
            bankAccountDao = scope.get(),
            pocketDao = scope.get(),
            tokenReceiver = scope.get(),
        )
    }
}
