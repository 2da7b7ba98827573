/*
 * Helpers for the WebView session. They pull the user-session-id value out of cookie strings and
 * append it to links as sid, check URLs against a host list, and decide navigation from the path
 * or query. They also read and write cookies through the shared WebView CookieManager.
 */
package de.talrato.android.sofortident.core.shared.utils

import android.net.Uri
import android.webkit.CookieManager
import androidx.core.net.toUri

const val COOKIE_USER_SESSION_ID = "user-session-id"
const val PATH_USER_SESSION_ID = "sid"
internal val whitListUrls = listOf(
    "https://tink.com",
    "https://kredit.example",
    "https://manage.xs2a.com",
    "https://www.1822direkt-banking.de"
)

/**
 * Returns the text between "user-session-id=" and the first ";", or the end of the string when
 * there is no ";". For example, "user-session-id=abc; Path=/" gives "abc"; failures are logged and
 * give null.
 */
internal fun String.extractUserSessionId(): String? {
    return try {
        var end = indexOf(";")
        if (end <= 0) end = length
        substring(indexOf("$COOKIE_USER_SESSION_ID=") + "$COOKIE_USER_SESSION_ID=".length, end)
    } catch (e: Exception){
        logCrashReportingException(e, LoggerLevel.ERROR)
        null
    }
}

internal fun String.isWhitListUrl(): Boolean {
   return this.toUri().isWhitListUrl()
}

/**
 * A URL matches when its host equals a list entry's host and its path contains that entry's path.
 */
internal fun Uri.isWhitListUrl(): Boolean {
    whitListUrls.forEach {
        val whitListUri = it.toUri()
        if (this.host == whitListUri.host &&
            this.path.toString().contains(whitListUri.path.toString())
        ) {
            return true
        }
    }
    return false
}

internal fun buildWebLinkWithSessionId(
    url: String,
    cookie: String?
): String {
    // With a null cookie the url comes back unchanged. Otherwise the extracted id is added, so the
    // cookie "user-session-id=abc" adds sid=abc to the url.
    return cookie?.let {
        val sid = cookie.extractUserSessionId()
        url.toUri()
            .buildUpon()
            .appendQueryParameter(PATH_USER_SESSION_ID, sid)
            .build()
            .toString()
    } ?: url
}

fun shouldNavigateOutsidePlugin(uri: Uri): Boolean {
    // A null pathSegments list makes both comparisons false, so the result is true only for a list
    // holding neither segment.
    return uri.pathSegments?.contains("sofort-ident") == false
            && uri.pathSegments?.contains("impressum") == false
}

@Suppress("SwallowedException")
fun shouldShowCancellationDialog(uri: Uri): Boolean = try {
    uri.getQueryParameter("action") == "RESUME_OR_CANCEL"
} catch (exception: UnsupportedOperationException) {
    false
}

/**
 * A null or empty cookie string leaves the stored cookies untouched. Otherwise only the parts
 * naming user-session-id are stored.
 */
internal fun CookieUtils.syncCookies(url: String?) {
    CookieManager.getInstance().getCookie(url)?.takeIf { it.isNotEmpty() }?.split(";")?.apply {
        setCookies(this.filter { it.contains(COOKIE_USER_SESSION_ID) }.toSet())
    }
}

internal fun CookieUtils.getSessionCookie(): String? = getCookies().find { it.contains(COOKIE_USER_SESSION_ID) }

fun clearCookies(onComplete: (Boolean) -> Unit = {}) = with(CookieManager.getInstance()) {
    removeAllCookies(onComplete)
    flush()
}

private fun updateCookie(domain: CookieDomain, key: String, value: String) {
    val cookieManager = CookieManager.getInstance()

    cookieManager.setCookie(domain.domain, "$key=$value;")

    cookieManager.flush()
}

/**
 * Helper function to simplify multi Domain access
 */
fun updateCookieOnAllDomains(key: String, value: String) {
    updateCookie(CookieDomain.Production, key, value)
    updateCookie(CookieDomain.Integration, key, value)
    updateCookie(CookieDomain.Staging, key, value)
}
