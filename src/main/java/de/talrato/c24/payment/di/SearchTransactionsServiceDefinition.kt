/*
 * Supplies SearchTransactionsService to Koin by having the scope's Retrofit instance generate an
 * implementation of the service interface.
 */
package de.talrato.c24.payment.di

import de.talrato.c24.payment.search.repository.SearchTransactionsService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

val SearchTransactionsServiceDefinition: Scope.(ParametersHolder) -> SearchTransactionsService = {
    get<Retrofit>().create(SearchTransactionsService::class.java)
}
