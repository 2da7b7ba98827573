/*
 * Koin provider that creates a TransactionTemplateService implementation from the Retrofit
 * instance held in the scope.
 */
package de.talrato.c24.payment.di

import de.talrato.c24.payment.transactiontemplate.data.TransactionTemplateService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object TransactionTemplateServiceProvider :
    (Scope, ParametersHolder) -> TransactionTemplateService {
    override fun invoke(scope: Scope, params: ParametersHolder): TransactionTemplateService {
        val retrofit: Retrofit = scope.get()

        // The created service uses whatever base URL, client and converters the scoped Retrofit
        // was built with.
        return retrofit.create(TransactionTemplateService::class.java)
    }
}
