/*
 * Supplies Koin with a TransactionRepositoryUseCase wrapping the transaction repository resolved
 * from the scope. The parameters holder is not consulted.
 */
package de.talrato.c24.base.di

import de.talrato.c24.base.usecases.transaction.TransactionRepositoryUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class TransactionRepositoryUseCaseFactory :
    Function2<Scope, ParametersHolder, TransactionRepositoryUseCase> {
    override fun invoke(
        scope: Scope,
        it: ParametersHolder,
    ) = TransactionRepositoryUseCase(
        transactionRepository = scope.get(),
    )
}
