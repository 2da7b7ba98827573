/*
 * Sits in an OkHttp interceptor chain and returns the downstream response exactly as received.
 */
package de.talrato.c24.base.network

import de.talrato.c24.pages.tracking.repository.TrackingRepository

import okhttp3.Interceptor
import okhttp3.Response

import org.koin.core.component.KoinComponent

/**
 * A network interceptor that passes every request on unchanged.
 */
class LogCatInterceptor(
    private val logCatRepositoryImpl: TrackingRepository,
) : Interceptor, KoinComponent {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        // proceed blocks until the next interceptor or the network yields a response, or throws.
        val response = chain.proceed(request)

        return response
    }
}
