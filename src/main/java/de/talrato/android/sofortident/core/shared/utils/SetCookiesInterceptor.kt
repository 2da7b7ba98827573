/*
 * Reads the Set-Cookie headers of each OkHttp response. When one of them contains the
 * user-session-id name, that header value is handed to cookieUtils.setCookies, and the response is
 * returned unchanged.
 */
package de.talrato.android.sofortident.core.shared.utils

import android.webkit.CookieManager
import okhttp3.Interceptor
import okhttp3.Response

/**
 * This interceptor saves the user session ID cookie from every HTTP response.
 */
class SetCookiesInterceptor(
    private val cookieUtils: CookieUtils
) : Interceptor {
    private val cookieManager: CookieManager = CookieManager.getInstance()

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)

        if (response.headers("Set-Cookie").isNotEmpty()) {
            val cookies = hashSetOf<String>()
            // find keeps only the first matching header, so the set holds at most one entry and
            // all other cookies are ignored.
            response.headers("Set-Cookie")
                .find { it.contains(COOKIE_USER_SESSION_ID) }
                ?.let { cookies.add(it) }
            if (cookies.isNotEmpty()) {
                cookieUtils.setCookies(cookies)
            }
        }
        return response
    }

    init {
        // get and keep the instance
        cookieManager.apply {
            setAcceptCookie(true)
        }
    }
}
