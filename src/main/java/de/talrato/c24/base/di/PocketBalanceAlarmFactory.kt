/*
 * Builds an AnyAlarmChecker for Koin from the pocket and bank account repositories in the calling
 * scope.
 */
package de.talrato.c24.base.di

import de.talrato.c24.base.usecases.balanceAlarm.AnyAlarmChecker
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

public object PocketBalanceAlarmFactory : Function2<Scope, ParametersHolder, AnyAlarmChecker> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): AnyAlarmChecker {
        // It takes the same two dependencies as BalanceAlarmChecker in BalanceAlarmFactory.
        return AnyAlarmChecker(
            pocketRepository = scope.get(),
            bankAccountRepository = scope.get()
        )
    }
}
