package de.talrato.c24.base.network

import android.net.Uri
import okhttp3.Cache
import java.io.IOException

/**
 * Removes entries from the HTTP disk cache.
 */
@Suppress("TooManyFunctions")
class NetworkClient(private val cache: Cache, private val middlewareUrl: String) {
    /**
     * Clears the HTTP DISK Cache.
     */
    fun clearCache() {
        // Removing through the iterator is what evicts the entry from the disk cache. Simply
        // iterating urls() would leave it in place.
        val cacheIterator: MutableIterator<String> = cache.urls()

        while (cacheIterator.hasNext()) {
            cacheIterator.next()
            cacheIterator.remove()
        }
    }

    /**
     * Removes all cached urls that share the first path segment (after the api prefix) with the given url.
     */
    @Throws(IOException::class)
    fun removeUrl(url: String) {
        val urlIterator = cache.urls()

        // Guarantees exactly one trailing "/" so removePrefix matches cached urls of the form base
        // + path.
        val base =
            if (middlewareUrl.endsWith("/")) {
                middlewareUrl
            } else {
                "$middlewareUrl/"
            }

        val apiPrefix = Regex("^(/)?api/(v[0-9]+/)?")
        fun getPathWithoutApi(fullUrl: String): String = fullUrl.removePrefix(base).replace(apiPrefix, "")
        val pathSegments = Uri.parse(getPathWithoutApi(url)).pathSegments
        val firstSegment = pathSegments.firstOrNull()

        // A url whose first segment is km-mw leaves the cache untouched.
        if (firstSegment == "km-mw") {
            // km-mw urls are not removed
            return
        }
        while (urlIterator.hasNext()) {
            val cachedUrl = urlIterator.next()
            val cachedPathWithoutApi = getPathWithoutApi(cachedUrl)
            // Removes every cached url whose stripped path starts with the first segment plus "/",
            // e.g. everything under "accounts/". A url without path segments removes nothing.
            if (firstSegment != null && cachedPathWithoutApi.startsWith("$firstSegment/")) {
                urlIterator.remove()
            }
        }
    }

    /**
     * Removes the list of urls from the disk cache.
     */
    @Throws(IOException::class)
    fun removeUrls(urls: List<String>) {
        val urlIterator = cache.urls()

        val base =
            if (middlewareUrl.endsWith("/")) {
                middlewareUrl
            } else {
                "$middlewareUrl/"
            }

        while (urlIterator.hasNext()) {
            val url = urlIterator.next()
            urls.forEach {
                // Only exact matches are removed. Paths here must not start with "/", since unlike
                // removePaths nothing is stripped.
                if (url == base + it) {
                    urlIterator.remove()
                }
            }
        }
    }

    /**
     * Removes the urls that start with the provided paths from cache
     */
    fun removePaths(paths: List<String>) {
        val cacheIterator: MutableIterator<String> = cache.urls()

        val base =
            if (middlewareUrl.endsWith("/")) {
                middlewareUrl
            } else {
                "$middlewareUrl/"
            }

        while (cacheIterator.hasNext()) {
            val cachedUrl = cacheIterator.next()
            if (paths.any { path -> cachedUrl.startsWith("$base${path.removePrefix("/")}") }) {
                cacheIterator.remove()
            }
        }
    }
}
