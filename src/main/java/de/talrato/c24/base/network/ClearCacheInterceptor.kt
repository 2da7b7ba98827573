package de.talrato.c24.base.network

import de.talrato.c24.base.crashreporting.CrashLogHelper
import de.talrato.c24.base.crashreporting.CrashReportLevel
import de.talrato.c24.base.crashreporting.CrashReporter
import de.talrato.c24.base.network.annotations.TaggedRequest
import de.talrato.c24.base.network.annotations.UrlPattern
import de.talrato.c24.base.network.annotations.UrlPrefixPattern

import okhttp3.Interceptor
import okhttp3.Response

import retrofit2.Invocation

/**
 * A network interceptor for clearing caches after certain requests.
 */
class ClearCacheInterceptor(
    private val cacheControlAccess: NetworkClient,
    private val crashUtils: CrashReporter

) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        // we need an extra logic for marking requests
        // with specific urls.
        // For this we put the url (or many urls) in an
        // extra header and remove it in time, so it is
        // not passed forward to the server
        val headerUrls = request.header("HEADER-CLEAR-CACHE-URLS")
        // Splitting on ";" mirrors the join in resolveFile, so a URL that itself contains ";" ends
        // up as two entries. An empty header value gives a list holding one empty string.
        val urlPaths = headerUrls?.split(";")
        // Null when the header is absent, in which case the original request is sent unchanged.
        val modifiedRequest = headerUrls?.let {
            request.newBuilder().removeHeader("HEADER-CLEAR-CACHE-URLS")
                .build()
        }


        val response = chain.proceed(modifiedRequest ?: request)

        // Caches are only invalidated after a 2xx response, so a failed write leaves cached data
        // in place.
        if (response.isSuccessful) {
            // Any failure during invalidation is only logged and the response is still returned,
            // so callers never see it.
            try {
                // on put, patch or delete we want the url to be removed
                if (request.method == "PUT" || request.method == "PATCH" || request.method == "DELETE") {
                    cacheControlAccess.removeUrl(request.url.toString())
                }
                // check if tag is present
                request.tag(Invocation::class.java)?.method()?.getAnnotation(UrlPrefixPattern::class.java)
                    ?.also {
                        // url is present, remove the cached file
                        cacheControlAccess.removePaths(it.urlPrefix.toList())
                    }

                // check if extra headers are given
                urlPaths?.also {
                    // urls are present, remove their cached version
                    cacheControlAccess.removePaths(it)
                }

                // check if tag is present
                request.tag(Invocation::class.java)?.method()?.getAnnotation(UrlPattern::class.java)
                    ?.also {
                        // url is present, remove the cached file
                        cacheControlAccess.removeUrls(it.url.toList())
                    }

                // clear whole cache
                request.tag(Invocation::class.java)?.method()?.getAnnotation(TaggedRequest::class.java)?.also {
                    // Runs after the targeted removals, so the whole cache is cleared last.
                    cacheControlAccess.clearCache()
                }
            } catch (e: Exception) {
                CrashLogHelper.logWithDefaults(
                    crashUtils,
                    "ClearCacheInterceptor failed: ${e.message}",
                    CrashReportLevel.ERROR,
                )
            }
        }

        return response
    }
}
