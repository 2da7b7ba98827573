/*
 * Writes two log lines per OkHttp call through logCrashReportingMessage: the method and URL before
 * the call proceeds, and the same with the response status code after it returns.
 */
package de.talrato.android.sofortident.core.shared.utils

import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class LoggerInterceptor : Interceptor {

    /**
     * Keeps only the scheme, host and encoded path, so query parameters, port and fragment never
     * reach the logs.
     */
    private fun formatHttpUrl(httpUrl: HttpUrl): String {
        return "${httpUrl.scheme}://${httpUrl.host}${httpUrl.encodedPath}"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()

        logCrashReportingMessage(message = " --> ${originalRequest.method} ${formatHttpUrl(originalRequest.url)}")

        val requestBuilder: Request.Builder = originalRequest.newBuilder()

        val response = chain.proceed(requestBuilder.build())

        logCrashReportingMessage("" +
                " <-- ${originalRequest.method} ${response.code} ${formatHttpUrl(originalRequest.url)}")

        return response
    }
}
