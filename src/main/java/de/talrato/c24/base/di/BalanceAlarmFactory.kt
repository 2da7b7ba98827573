/*
 * Produces a BalanceAlarmChecker from the pocket and bank account repositories of the scope, the
 * same pair that PocketBalanceAlarmFactory passes to AnyAlarmChecker.
 */
package de.talrato.c24.base.di

import de.talrato.c24.base.usecases.balanceAlarm.BalanceAlarmChecker
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

public object BalanceAlarmFactory : Function2<Scope, ParametersHolder, BalanceAlarmChecker> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): BalanceAlarmChecker {
        return BalanceAlarmChecker(
            pocketRepository = scope.get(),
            bankAccountRepository = scope.get()
        )
    }
}
