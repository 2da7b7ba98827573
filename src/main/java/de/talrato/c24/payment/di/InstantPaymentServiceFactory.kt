/*
 * Produces the instant payment service as a Retrofit-generated implementation built by the scope's
 * Retrofit instance.
 */
package de.talrato.c24.payment.di

import de.talrato.c24.payment.moneytransfer.data.InstantPaymentService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import retrofit2.create

/**
 * The reified create extension takes the service interface from the type argument.
 */
val InstantPaymentServiceFactory = { scope: Scope, _: ParametersHolder ->
    scope.get<Retrofit>().create<InstantPaymentService>()
}
