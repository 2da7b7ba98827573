/*
 * A request interceptor that adds nothing: it hands the same request to the chain and returns the
 * chain's response.
 */
package de.talrato.c24.base.network

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * Passes invocation along interceptor chain
 */
internal class PassThroughInterceptor : RequestInterceptor {
    override fun intercept(chain: Interceptor.Chain, request: Request): Response = chain.proceed(request)
}
