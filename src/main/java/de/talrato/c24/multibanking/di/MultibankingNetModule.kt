/*
 * Builds the multibanking network layer as Koin singletons. Three service interfaces are created
 * from a shared Retrofit instance, which another module must supply. A separate OkHttpClient,
 * named WebSocketOkHttpClient, gets certificate pinning and optional logging. It feeds the
 * MultiStepWebSocketClient together with the middlewareUrl value.
 */
package de.talrato.c24.multibanking.di

import de.talrato.c24.base.data.bankconnections.FinDataNetworkService
import de.talrato.c24.multibanking.base.network.BankQuickLinkService
import de.talrato.c24.multibanking.base.network.FinancialProcessService
import de.talrato.c24.multibanking.base.network.websocket.MultiStepWebSocketClient
import de.talrato.c24.multibanking.utils.MultistepCancelHolder
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.create

internal val multibankingNetModule = module {
    single<FinancialProcessService> {
        get<Retrofit>().create<FinancialProcessService>()
    }

    single<FinDataNetworkService> {
        get<Retrofit>().create<FinDataNetworkService>()
    }

    single<BankQuickLinkService> {
        get<Retrofit>().create<BankQuickLinkService>()
    }

    // The qualifier keeps this client apart from any unqualified OkHttpClient in the graph.
    single<OkHttpClient>(named("WebSocketOkHttpClient")) {
        OkHttpClient()
            .newBuilder()
            .certificatePinner(get())
            .apply {
                // getOrNull makes logging optional: when no HttpLoggingInterceptor is bound, the
                // client builds without it instead of failing.
                getOrNull<HttpLoggingInterceptor>()?.also { httpLoggingInterceptor ->
                    addInterceptor(httpLoggingInterceptor)
                }
            }
            .build()
    }

    single<MultiStepWebSocketClient> {
        MultiStepWebSocketClient(get(named("WebSocketOkHttpClient")), get(qualifier = named("middlewareUrl")), get())
    }

    // As a single, one holder instance is shared by every class that injects it.
    single<MultistepCancelHolder> {
        MultistepCancelHolder()
    }
}
