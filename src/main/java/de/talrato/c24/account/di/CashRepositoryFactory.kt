/*
 * Exposes CashRepositoryImpl under the CashRepository interface, pulling its service, two DAOs,
 * scheduler provider, token receiver, crash utilities and time synchronizer from the Koin scope.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.cash.data.CashRepository

import de.talrato.c24.account.pages.cash.data.CashRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CashRepositoryFactory : (Scope, ParametersHolder) -> CashRepository {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): CashRepository {
        // Every get call needs a matching definition reachable from this scope, otherwise Koin
        // throws and no repository is created.
        return CashRepositoryImpl(
            cashService = scope.get(),
            cashConditionsDao = scope.get(),
            schedulerProvider = scope.get(),
            tokenReceiver = scope.get(),
            cashVoucherDao = scope.get(),
            crashUtils = scope.get(),
            timeSynchronizer = scope.get(),
        )
    }
}
