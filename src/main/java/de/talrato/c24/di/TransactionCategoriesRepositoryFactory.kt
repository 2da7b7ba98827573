/*
 * Koin factory that builds TransactionCategoryRepository from a category service, token receiver,
 * scheduler provider and category DAO, each resolved from the scope.
 */
package de.talrato.c24.di

import de.talrato.c24.base.data.categories.TransactionCategoryRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object TransactionCategoriesRepositoryFactory : Function2<Scope, ParametersHolder, TransactionCategoryRepository> {
    /**
     * The DAO is resolved by type, so some definition in the scope must provide the transaction
     * category DAO type.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        TransactionCategoryRepository(
            transactionCategoryService = scope.get(),
            tokenReceiver = scope.get(),
            schedulerProvider = scope.get(),
            transactionCategoryDao = scope.get()
        )
}
