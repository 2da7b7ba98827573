/*
 * Creates the chargeback API client by having the scope's Retrofit instance generate an
 * implementation of the ChargebackService interface.
 */
package de.talrato.c24.payment.di

import de.talrato.c24.payment.chargeback.data.ChargebackService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import retrofit2.create

val ChargebackServiceDefinition = { scope: Scope, _: ParametersHolder ->
    scope.get<Retrofit>().create<ChargebackService>()
}
