/*
 * Attaches stored cookies to outgoing OkHttp requests. Each string from cookieUtils.getCookies
 * becomes its own Cookie header on a rebuilt request, which then continues down the chain; an
 * empty set sends the request unchanged.
 */
package de.talrato.android.sofortident.core.shared.utils

import android.webkit.CookieManager
import okhttp3.Interceptor
import okhttp3.Response

/**
 * This interceptor adds the cookies to each HTTP Request.
 */
class GetCookiesInterceptor(private val cookieUtils: CookieUtils) : Interceptor {
    private val cookieManager: CookieManager = CookieManager.getInstance()

    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        cookieUtils.getCookies().forEach {
            builder.addHeader(COOKIE_HEADER, it)
        }

        return chain.proceed(builder.build())
    }

    /**
     * Creating the interceptor also switches the process-wide WebView CookieManager to accept
     * cookies.
     */
    init {
        // get and keep the instance
        cookieManager.apply {
            setAcceptCookie(true)
        }
    }

    companion object {
        private const val COOKIE_HEADER = "Cookie"
    }
}
