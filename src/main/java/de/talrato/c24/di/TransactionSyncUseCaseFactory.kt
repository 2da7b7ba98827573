/*
 * Builds SyncTransactionCategoryUseCase from the transaction repository, the single-transaction
 * use case and the cache-update-after-recategorizing use case, all resolved from the scope.
 */
package de.talrato.c24.di

import de.talrato.c24.usecase.SyncTransactionCategoryUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

@Suppress("FunctionName")
fun TransactionSyncUseCaseFactory() = { scope: Scope, params: ParametersHolder ->
  SyncTransactionCategoryUseCase(
    transactionRepository = scope.get(),
    getSingleTransactionUseCase = scope.get(),
    updateTransactionCacheAfterRecategorizingUseCase = scope.get()
  )
}
