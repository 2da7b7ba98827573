/*
 * Adds a Sentry authentication header to each OkHttp request that passes through this interceptor.
 * intercept copies the request, attaches the value that buildAuthHeader assembles, and builds the
 * request through the New Relic OkHttp3 instrumentation before passing it on down the chain.
 */
package de.talrato.android.sofortident.core.shared.utils.logger.api

import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation
import okhttp3.Interceptor
import okhttp3.Response

@Instrumented
class SentryCookiesInterceptor() : Interceptor {
    companion object {
        // Sentry Auth header contains the sentry project access key
        private const val AUTH_HEADER = "X-Sentry-Auth"
        private const val PARAM_VERSION = "Sentry sentry_version"
        private const val PARAM_CLIENT = "sentry_client"
        private const val PARAM_SECRET = "sentry_secret"
        private const val PARAM_KEY = "sentry_key"
    }

    /**
     * Builds one header value as comma-separated key=value pairs, where the first key carries the
     * "Sentry" scheme prefix.
     */
    private fun buildAuthHeader(): String = buildString {
        append("$PARAM_VERSION=7,")
        append("$PARAM_CLIENT=acme_ident-android,")
        append("$PARAM_SECRET=YOUR_SENTRY_SECRET,")
        append(PARAM_KEY + "=YOUR_SENTRY_KEY")
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val requestBuilder = chain.request().newBuilder()
        // addHeader adds to any existing values rather than replacing them, so a request that
        // already carries this header ends up with two.
        requestBuilder.addHeader(AUTH_HEADER, buildAuthHeader())

        return chain.proceed(OkHttp3Instrumentation.build(requestBuilder))
    }
}
