package de.talrato.c24.di

import de.talrato.c24.base.data.bankconnections.BankConnectionsRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object BankConnectionsRepositoryFactory : (Scope, ParametersHolder) -> Any {
    /**
     * Named arguments tie each of the seven scope lookups to its parameter; every type must be
     * registered, or creation throws.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder) = BankConnectionsRepositoryImpl(
        finDataNetworkService = p1.get(),
        tokenProvider = p1.get(),
        bankingDao = p1.get(),
        accountDao = p1.get(),
        coroutineDispatchers = p1.get(),
        preferenceStore = p1.get(),
        timeProvider = p1.get(),
    )
}
