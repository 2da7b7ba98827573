/*
 * Turns the outcome of one enqueued OkHttp call into a NotNativeFeatureWebViewApiResponse and
 * hands it to the bridge for the JavaScript side. The page's request is kept so its requestId tags
 * the answer.
 */
package de.talrato.c24.platform.notnativefeature.webview.util

import de.talrato.c24.platform.notnativefeature.webview.data.NotNativeFeatureWebViewApiErrors
import de.talrato.c24.platform.notnativefeature.webview.data.NotNativeFeatureWebViewApiRequest
import de.talrato.c24.platform.notnativefeature.webview.data.NotNativeFeatureWebViewApiResponse

import java.io.IOException

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class RequestCallback(
    private val bridge: NotNativeFeatureWebViewBridge,
    private val request: NotNativeFeatureWebViewApiRequest
) : Callback {

    /**
     * A transport failure has no HTTP status, so 418 with NETWORK_ERROR marks it; headers and body
     * stay null.
     */
    override fun onFailure(call: Call, e: IOException) {
        (
            NotNativeFeatureWebViewApiResponse(
                requestId = request.requestId,
                statusCode = 418,
                responseHeaders = null,
                responseBody = null,
                responseError = NotNativeFeatureWebViewApiErrors.NETWORK_ERROR
            ).also(bridge::sendMappedResponseToJavascript)
            )
    }

    /**
     * Any status, including 4xx and 5xx, passes through with a null error; body?.string() reads
     * the whole body, and toMultimap groups repeated header names into lists.
     */
    override fun onResponse(call: Call, response: Response) {
        (
            NotNativeFeatureWebViewApiResponse(
                requestId = request.requestId,
                statusCode = response.code,
                responseHeaders = response.headers.toMultimap(),
                responseBody = response.body?.string(),
                responseError = null
            ).also(bridge::sendMappedResponseToJavascript)
            )
    }
}
