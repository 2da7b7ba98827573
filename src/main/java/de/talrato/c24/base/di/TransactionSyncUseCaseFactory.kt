/*
 * Stateless singleton that builds a TransactionSyncUseCase from the transaction repository in the
 * Koin scope, with the parameters holder unused.
 */
package de.talrato.c24.base.di

import de.talrato.c24.base.usecases.transaction.TransactionSyncUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object TransactionSyncUseCaseFactory : Function2<Scope, ParametersHolder, TransactionSyncUseCase> {
    override fun invoke(
        scope: Scope,
        it: ParametersHolder,
    ) = TransactionSyncUseCase(
        transactionRepository = scope.get(),
    )
}
