/*
 * Describes the answer sent to the JavaScript side for one request, matched by requestId;
 * RequestCallback and sendSignedRequest fill it from an HTTP response or from a failure with
 * responseError set.
 */
package de.talrato.c24.platform.notnativefeature.webview.data

import com.google.gson.annotations.SerializedName

import de.talrato.c24.base.util.retrofit.SafeLoggable

data class NotNativeFeatureWebViewApiResponse(
    @SerializedName(
        "request_id"
    )
    val requestId: String,
    @SerializedName("status_code")
    val statusCode: Int,
    @SerializedName("response_headers")
    val responseHeaders: Map<String, List<String>>? = null,
    @SerializedName("response_body")
    val responseBody: String? = null,
    @SerializedName("response_error")
    val responseError: NotNativeFeatureWebViewApiErrors? = null
) : SafeLoggable {
    /**
     * Leaves out requestId and responseBody, so logs show status, headers and error but not the
     * body text.
     */
    override fun getSafeLog(): String =
        "NotNativeFeatureWebViewApiResponse(statusCode=$statusCode,\nresponseHeaders=$responseHeaders,\nresponseError=$responseError)"
}
