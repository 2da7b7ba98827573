/*
 * Supplies PhotoMoneyTransferService to Koin by having the scope's Retrofit instance generate an
 * implementation, so its calls use that Retrofit's base URL and client.
 */
package de.talrato.c24.payment.di

import de.talrato.c24.payment.photocredittransfer.data.PhotoMoneyTransferService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

val PhotoMoneyTransferServiceDefinition: Scope.(ParametersHolder) -> PhotoMoneyTransferService = {
    get<Retrofit>().create(PhotoMoneyTransferService::class.java)
}
