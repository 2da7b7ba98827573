/*
 * Adds the session id from CommonSessionStore as X-C24-TracingSession to every request before
 * passing it on.
 */
package de.talrato.c24.security.network

import de.talrato.c24.base.data.common.CommonSessionStore
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Interceptor which adds the id for tracing
 **/
class TracingSessionInterceptor(private val appState: CommonSessionStore) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // Read on each request, so a changed session id appears on the next call.
        val tracingSession = appState.getSessionId()
        val newRequest = chain.request()
            .newBuilder()
            .addHeader("X-C24-TracingSession", tracingSession)
            .build()

        return chain.proceed(newRequest)
    }
}
