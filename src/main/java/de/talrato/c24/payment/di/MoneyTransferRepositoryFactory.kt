package de.talrato.c24.payment.di

import de.talrato.c24.payment.moneytransfer.data.MoneyTransferRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MoneyTransferRepositoryFactory : Function2<Scope, ParametersHolder, MoneyTransferRepository> {

    override fun invoke(p1: Scope, p2: ParametersHolder): MoneyTransferRepository {
        // Every call builds a new repository from ten dependencies resolved by type. Whether one
        // instance is shared depends on how this factory is registered.
        return MoneyTransferRepository(
            coroutineDispatchers = p1.get(),
            moneyTransferService = p1.get(),
            pocketRepository = p1.get(),
            preferenceStore = p1.get(),
            timeProvider = p1.get(),
            accountDao = p1.get(),
            pocketDao = p1.get(),
            accountRepository = p1.get(),
            tokenProvider = p1.get(),
            accountPlanRepository = p1.get(),
        )
    }
}
