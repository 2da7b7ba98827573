/*
 * Carries, as Gson-mapped JSON, an HTTP call that the web page asks the app to make.
 */
package de.talrato.c24.platform.notnativefeature.webview.data

import com.google.gson.annotations.SerializedName

/**
 * requestId is echoed back in the response; body and headers may be null, and headers holds a JSON
 * object string.
 */
data class NotNativeFeatureWebViewApiRequest(
    @SerializedName(
        "request_id"
    )
    val requestId: String,
    @SerializedName("method")
    val method: String,
    @SerializedName("path")
    val path: String,
    @SerializedName("body")
    val body: String?,
    @SerializedName("headers")
    val headers: String?
)
