/*
 * Creates a TransactionCategoryProvider for Koin whose category repository is the
 * TransactionCategoryService2 resolved from the scope.
 */
package de.talrato.c24.di

import de.talrato.c24.base.data.categories.TransactionCategoryService2
import de.talrato.c24.usecase.TransactionCategoryProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CategoriesUseCaseFactory : (Scope, ParametersHolder) -> TransactionCategoryProvider {
    override fun invoke(scope: Scope, params: ParametersHolder): TransactionCategoryProvider {
        // The explicit type argument selects the TransactionCategoryService2 binding, which is
        // looked up anew on each invoke.
        val transactionCategoryService = scope.get<TransactionCategoryService2>()
        return TransactionCategoryProvider(
            transactionCategoryRepository = transactionCategoryService
        )
    }
}
