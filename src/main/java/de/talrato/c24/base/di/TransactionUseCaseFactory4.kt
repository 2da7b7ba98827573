/*
 * Single shared Koin definition object that fetches a TransactionRepository and wraps it in an
 * IsLocalTransactionUseCase.
 */
package de.talrato.c24.base.di

import de.talrato.c24.base.data.transaction.TransactionRepository
import de.talrato.c24.base.usecases.transaction.IsLocalTransactionUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object TransactionUseCaseFactory4 : Function2<Scope, ParametersHolder, Any> {
    /**
     * The object holds no state, but each call still constructs a new use case, and parameters are
     * ignored.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Any {
        val repository: TransactionRepository = scope.get()
        return IsLocalTransactionUseCase(repository)
    }
}
