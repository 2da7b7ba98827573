/*
 * Koin definition, a class to be instantiated before registration, that builds an
 * UpdateTransactionCategoryUseCase from three dependencies resolved in the calling scope.
 */
package de.talrato.c24.di

import de.talrato.c24.usecase.UpdateTransactionCategoryUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class TransactionUseCaseFactory4 : (Scope, ParametersHolder) -> UpdateTransactionCategoryUseCase {
    override fun invoke(scope: Scope, params: ParametersHolder) =
      UpdateTransactionCategoryUseCase(
        scope.get(),
        scope.get(),
        scope.get(),
      )
}
