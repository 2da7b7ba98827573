/*
 * Supplies DirectPaymentService to Koin by having the scope's Retrofit instance generate an
 * implementation of the service interface.
 */
package de.talrato.c24.payment.di

import de.talrato.c24.payment.pages.directpayment.account.data.DirectPaymentService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

val DirectPaymentServiceDefinition: Scope.(ParametersHolder) -> DirectPaymentService = {
    get<Retrofit>().create(DirectPaymentService::class.java)
}
