/*
 * Generates the MoneyTransferService implementation from the Retrofit instance in the Koin scope,
 * so it uses that instance's base URL and converters.
 */
package de.talrato.c24.payment.di

import de.talrato.c24.base.data.moneytransfer.MoneyTransferService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import retrofit2.create

val MoneyTransferServiceDefinition = { scope: Scope, _: ParametersHolder ->
    scope.get<Retrofit>().create<MoneyTransferService>()
}
