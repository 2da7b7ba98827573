/*
 * Produces the planned transaction service as a Retrofit-generated implementation, using the
 * Retrofit instance registered in the Koin scope.
 */
package de.talrato.c24.payment.di

import de.talrato.c24.payment.plannedtransactions.data.PlannedTransactionService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import retrofit2.create

/**
 * The reified create extension takes the service interface from the type argument.
 */
val PlannedTransactionServiceFactory = { scope: Scope, _: ParametersHolder ->
    scope.get<Retrofit>().create<PlannedTransactionService>()
}
