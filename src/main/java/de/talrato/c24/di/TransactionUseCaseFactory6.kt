/*
 * Wraps the TransactionRepository found in the calling Koin scope in a new
 * TransactionRepositoryUseCase on each call.
 */
package de.talrato.c24.di

import de.talrato.c24.base.data.transaction.TransactionRepository
import de.talrato.c24.usecase.TransactionRepositoryUseCase
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class TransactionUseCaseFactory6 : Lambda<TransactionRepositoryUseCase>(2), Function2<Scope, ParametersHolder, TransactionRepositoryUseCase> {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): TransactionRepositoryUseCase {
        // The reified get resolves by type alone, with no qualifier, and the supplied parameters
        // are ignored.
        return TransactionRepositoryUseCase(
            scope.get<TransactionRepository>()
        )
    }
}
