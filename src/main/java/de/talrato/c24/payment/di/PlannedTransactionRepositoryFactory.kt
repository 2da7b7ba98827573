/*
 * Constructs PlannedTransactionRepositoryImpl for Koin from a token receiver, a planned
 * transaction service, two DAOs and a scheduler provider, all resolved from the scope.
 */
package de.talrato.c24.payment.di

import de.talrato.c24.payment.plannedtransactions.repository.PlannedTransactionRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The declared type is the implementation class, so definitions using this factory are keyed by
 * PlannedTransactionRepositoryImpl itself.
 */
object PlannedTransactionRepositoryFactory : Function2<Scope, ParametersHolder, PlannedTransactionRepositoryImpl> {
    override fun invoke(p1: Scope, p2: ParametersHolder): PlannedTransactionRepositoryImpl {
        return PlannedTransactionRepositoryImpl(
            tokenReceiver = p1.get(),
            plannedTransactionService = p1.get(),
            plannedTransactionDao = p1.get(),
            scheduledTransactionDao = p1.get(),
            schedulerProvider = p1.get(),
        )
    }
}
