/*
 * Sends every OkHttp request to the host returned by HostRepository while keeping the scheme,
 * port, path and query of the original URL.
 */
package de.talrato.android.sofortident.core.shared.utils

import de.talrato.android.sofortident.core.shared.data.HostRepository
import javax.inject.Inject
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

/**
 * This interceptor overrides the host of a request to point to a custom url.
 */
class HostInterceptor @Inject constructor(
    private val hostRepository: HostRepository
) : Interceptor {
    /**
     * runBlocking holds the calling network thread until loadHostUrl returns, and loadHostUrl is
     * called once for each request.
     */
    override fun intercept(chain: Interceptor.Chain): Response = runBlocking(EmptyCoroutineContext) {
        val request = chain.request()

        val url = request.url
            .newBuilder()
            .host(hostRepository.loadHostUrl())
            .build()

        val customizedRequest = request.newBuilder().url(url).build()

        chain.proceed(customizedRequest)
    }
}
