/*
 * Supplies the MoneyTransferRepository binding for Koin by constructing
 * MoneyTransferRepositoryImpl from ten dependencies resolved from the scope.
 */
package de.talrato.c24.payment.di

import de.talrato.c24.payment.moneytransfer.data.MoneyTransferRepository
import de.talrato.c24.payment.moneytransfer.data.MoneyTransferRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MoneyTransferRepositoryFactory : Function2<Scope, ParametersHolder, MoneyTransferRepository> {

    /**
     * The declared return type is the interface, so definitions built from this object infer
     * MoneyTransferRepository as their bound type rather than the implementation class.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): MoneyTransferRepository {
        // Each p1.get() resolves the named parameter's declared type, and a missing registration
        // makes Koin throw when the repository is first created.
        return MoneyTransferRepositoryImpl(
            schedulerProvider = p1.get(),
            moneyTransferService = p1.get(),
            pocketRepository = p1.get(),
            prefsUtil = p1.get(),
            timeSynchronizer = p1.get(),
            bankAccountDao = p1.get(),
            pocketDao = p1.get(),
            overdraftRepository = p1.get(),
            tokenReceiver = p1.get(),
            accountPlanRepository = p1.get(),
        )
    }
}
