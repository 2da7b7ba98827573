/*
 * Builds a TransactionKoinHolder around the TransactionRepository obtained from the Koin scope
 * through the reified get, and leaves the parameters holder unused.
 */
package de.talrato.c24.di

import de.talrato.c24.base.data.transaction.TransactionRepository
import de.talrato.c24.usecase.TransactionKoinHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object TransactionUseCaseProvider: Function2<Scope, ParametersHolder, TransactionKoinHolder> {
    override fun invoke(scope: Scope, params: ParametersHolder) =
        TransactionKoinHolder(scope.get<TransactionRepository>())
}
