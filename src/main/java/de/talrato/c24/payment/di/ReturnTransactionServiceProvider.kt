/*
 * Koin provider that creates a ReturnTransactionService implementation from the Retrofit instance
 * held in the scope.
 */
package de.talrato.c24.payment.di

import de.talrato.c24.payment.pages.creditreturn.data.ReturnTransactionService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object ReturnTransactionServiceProvider : (Scope, ParametersHolder) -> ReturnTransactionService {
    override fun invoke(scope: Scope, params: ParametersHolder): ReturnTransactionService {
        val retrofit: Retrofit = scope.get()

        // Each invocation creates a new proxy, and whether it is reused depends on how this
        // provider is registered.
        return retrofit.create(ReturnTransactionService::class.java)
    }
}
