/*
 * Creates shared Retrofit proxies for the two service interfaces from a Retrofit instance that
 * must already be defined in the graph.
 */
package de.talrato.c24.kws.di

import de.talrato.c24.kws.data.service.AccountChangeC24KWSService
import de.talrato.c24.kws.data.service.AccountChangeService
import org.koin.dsl.module
import retrofit2.Retrofit

object KwsServiceModule {

    val module = module {
        single { get<Retrofit>().create(AccountChangeC24KWSService::class.java) }
        single { get<Retrofit>().create(AccountChangeService::class.java) }
    }

}
