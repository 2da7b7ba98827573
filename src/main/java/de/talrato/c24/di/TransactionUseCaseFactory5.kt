/*
 * Koin factory that wraps the scope's transaction category repository in a new
 * TransactionCategoryUseCase each time it is invoked.
 */
package de.talrato.c24.di

import de.talrato.c24.base.usecases.transaction.TransactionCategoryUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val TransactionUseCaseFactory5: Scope.(ParametersHolder) -> TransactionCategoryUseCase = {
    TransactionCategoryUseCase(transactionCategoryRepository = get())
}
