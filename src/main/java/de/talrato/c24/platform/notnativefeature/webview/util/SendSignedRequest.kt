/*
 * Makes an HTTP call for the web page with the bridge's OkHttp client and token, answering later
 * through RequestCallback. An exception while building or enqueuing is logged and answered at once
 * with 418 and UNKNOWN, so the page still gets a reply for its requestId.
 */
package de.talrato.c24.platform.notnativefeature.webview.util

import com.google.gson.internal.LinkedTreeMap
import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation

import de.talrato.c24.base.crashreporting.CrashReportLevel
import de.talrato.c24.base.crashreporting.logWithDefaults
import de.talrato.c24.platform.notnativefeature.webview.data.NotNativeFeatureWebViewApiErrors
import de.talrato.c24.platform.notnativefeature.webview.data.NotNativeFeatureWebViewApiRequest
import de.talrato.c24.platform.notnativefeature.webview.data.NotNativeFeatureWebViewApiResponse

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

internal suspend fun NotNativeFeatureWebViewBridge.sendSignedRequest(
    request: NotNativeFeatureWebViewApiRequest,
    url: String
) {
    try {
        // A null body gives a request with no body; OkHttp's method() rejects a body-less POST or
        // PUT, which lands in the catch.
        val body = request.body?.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        val requestBuilder = Request.Builder().apply {
            method(request.method, body)
            url(url)
            // The token goes first; page headers are added, not set, so a second Authorization is
            // appended rather than replacing it.
            addHeader("Authorization", tokenReceiver.token)
            if (request.headers != null) {
                // Malformed header JSON throws into the catch.
                val headerMap: LinkedTreeMap<String, String> =
                    gson.fromJson(request.headers, LinkedTreeMap::class.java) as LinkedTreeMap<String, String>
                headerMap.entries.forEach { entry ->
                    addHeader(entry.key, entry.value)
                }
            }
        }
        // Builds through the New Relic wrapper so the call is tracked.
        val newRequest = OkHttp3Instrumentation.build(requestBuilder)
        okHttpClient.newCall(newRequest).enqueue(RequestCallback(bridge = this, request = request))
    } catch (e: Exception) {
        crashUtils.logWithDefaults("c24SignedRequest failed: ${e.message}", CrashReportLevel.ERROR)
        NotNativeFeatureWebViewApiResponse(
            requestId = request.requestId,
            statusCode = 418,
            responseHeaders = null,
            responseBody = null,
            responseError = NotNativeFeatureWebViewApiErrors.UNKNOWN
        ).also(::sendMappedResponseToJavascript)
    }
}
