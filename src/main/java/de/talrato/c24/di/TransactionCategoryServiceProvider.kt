/*
 * Creates a TransactionCategoryService implementation by calling Retrofit.create on the Retrofit
 * instance bound in the Koin scope. The service's base URL, HTTP client and converters are
 * therefore those of that instance.
 */
package de.talrato.c24.di

import de.talrato.c24.base.data.categories.TransactionCategoryService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object TransactionCategoryServiceProvider : Function2<Scope, ParametersHolder, TransactionCategoryService> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): TransactionCategoryService {
        return scope.get<Retrofit>().create(
            TransactionCategoryService::class.java,
        )
    }
}
