/*
 * Builds a TransactionListUseCase on the TransactionRepository from the Koin scope. Parameters
 * supplied at lookup are ignored, so every instance is wired identically.
 */
package de.talrato.c24.base.di

import de.talrato.c24.base.data.transaction.TransactionRepository
import de.talrato.c24.base.usecases.transaction.TransactionListUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class TransactionUseCaseFactory2 : Function2<Scope, ParametersHolder, TransactionListUseCase> {
    override operator fun invoke(
        `$this$factory`: Scope,
        it: ParametersHolder,
    ): TransactionListUseCase = TransactionListUseCase(`$this$factory`.get<TransactionRepository>(), )
}
