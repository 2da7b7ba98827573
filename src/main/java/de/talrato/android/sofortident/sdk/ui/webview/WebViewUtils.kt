/*
 * Adds the app output query parameter to URLs and sorts URIs reached in the web view into
 * canceled, failed or successful external cases. Each check returns true in any of three cases:
 * the URI matches the origin URL by host, path and query; it contains info-page with a matching
 * type parameter; or it contains sofortident with a matching status parameter.
 */
package de.talrato.android.sofortident.sdk.ui.webview

import android.net.Uri

// Add the deviceoutput=app query parameter to the URL
fun Uri.appendRequiredParams(): Uri = buildUpon()
    .appendQueryParameter("deviceoutput", "app")
    .build()

// Add the deviceoutput=app query parameter to the URL
fun String.appendRequiredParams(): String = Uri.parse(this)
    .appendRequiredParams()
    .toString()

// Compares host, path and query of the uri with those of the given url
private fun areUrlsTheSame(
    uri: Uri,
    url: String?
): Boolean {
    // A null url gives a null originUri, so the result is true only if the uri's host, path and
    // query are all null too.
    val originUri = url?.let { Uri.parse(it) }
    return uri.host == originUri?.host &&
            uri.path == originUri?.path &&
            uri.query == originUri?.query
}

fun isExternalCaseCanceled(uri: Uri, originUrl: String? = null): Boolean {
    val isOriginSameUri = areUrlsTheSame(uri = uri, url = originUrl)
    // On opaque URIs such as mailto ones, getQueryParameter throws UnsupportedOperationException,
    // so the result is false even when the origin matched.
    return try {
        val isInfoPage = uri.toString().contains("info-page")
        // A missing type parameter yields null, which the nullable equals treats as no match.
        val isCancelType = uri.getQueryParameter("type")
            .equals("CANCEL", ignoreCase = true)
        val isSofortIdent = uri.toString().contains("sofortident")
        val isCancelStatus = uri.getQueryParameter("status")
            .equals("cancel", ignoreCase = true)
        isOriginSameUri ||
                (isInfoPage && isCancelType) ||
                (isSofortIdent && isCancelStatus)
    } catch (e: UnsupportedOperationException) {
        false
    }
}

fun isExternalCaseFailed(uri: Uri, originUrl: String? = null): Boolean {
    val isOriginSameUri = areUrlsTheSame(uri = uri, url = originUrl)
    return try {
        val isInfoPage = uri.toString().contains("info-page")
        val isFailedType = uri.getQueryParameter("type")
            .equals("FAILED", ignoreCase = true)
        val isSofortIdent = uri.toString().contains("sofortident")
        val isErrorStatus = uri.getQueryParameter("status")
            .equals("error", ignoreCase = true)
        isOriginSameUri ||
                (isInfoPage && isFailedType) ||
                (isSofortIdent && isErrorStatus)
    } catch (e: UnsupportedOperationException) {
        false
    }
}

/**
 * Example: a URI containing sofortident with status=SUCCESS returns true, because the comparison
 * ignores case.
 */
fun isExternalCaseSuccess(uri: Uri, originUrl: String? = null): Boolean {
    val isOriginSameUri = areUrlsTheSame(uri = uri, url = originUrl)
    return try {
        val isInfoPage = uri.toString().contains("info-page")
        val isSuccessType = uri.getQueryParameter("type")
            .equals("success", ignoreCase = true)
        val isSofortIdent = uri.toString().contains("sofortident")
        val isSuccessStatus = uri.getQueryParameter("status")
            .equals("success", ignoreCase = true)
        isOriginSameUri ||
                (isInfoPage && isSuccessType) ||
                (isSofortIdent && isSuccessStatus)
    } catch (e: UnsupportedOperationException) {
        false
    }
}
