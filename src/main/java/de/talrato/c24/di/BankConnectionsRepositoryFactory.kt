/*
 * Koin definition that builds BankConnectionsRepositoryImpl and hands it out under the
 * BankConnectionsRepository type.
 */
package de.talrato.c24.di

import de.talrato.c24.base.data.bankconnections.BankConnectionsRepository
import de.talrato.c24.base.data.bankconnections.BankConnectionsRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object BankConnectionsRepositoryFactory : (Scope, ParametersHolder) -> BankConnectionsRepository {
    /**
     * Each of the seven named arguments is resolved from the scope by its parameter type, so every
     * one must already be bound or this resolution fails.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder) = BankConnectionsRepositoryImpl(
        networkService = p1.get(),
        tokenReceiver = p1.get(),
        bankConnectionDetailDao = p1.get(),
        bankAccountDao = p1.get(),
        schedulerProvider = p1.get(),
        prefsUtil = p1.get(),
        timeSynchronizer = p1.get(),
    )
}
