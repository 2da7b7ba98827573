/*
 * Builds a TransactionUseCase around the TransactionRepository resolved from the Koin scope
 * through the reified get, ignoring the parameters holder.
 */
package de.talrato.c24.di

import de.talrato.c24.base.data.transaction.TransactionRepository
import de.talrato.c24.usecase.TransactionUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object TransactionUseCaseFactory2: Function2<Scope, ParametersHolder, TransactionUseCase> {
    override fun invoke(scope: Scope, params: ParametersHolder) =
        TransactionUseCase(scope.get<TransactionRepository>())
}
