/*
 * Fails each OkHttp request with an IOException before it reaches the network whenever the
 * injected use case reports connections as not allowed; otherwise the request proceeds down the
 * chain unchanged.
 */
package de.talrato.android.sofortident.core.shared.utils

import de.talrato.android.sofortident.core.shared.domain.IsConnectionAllowedUseCase
import java.io.IOException
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Class [ConnectionInterceptor] failing requests while the network
 * is disabled from the debug menu
 */
class ConnectionInterceptor @Inject constructor(
    private val isConnectionAllowedUseCase: IsConnectionAllowedUseCase,
) : Interceptor {

    /**
     * The use case is queried on every request, so a change takes effect with the next call.
     */
    private fun isInternetAvailable() = isConnectionAllowedUseCase.launch()

    override fun intercept(chain: Interceptor.Chain): Response {
        if (isInternetAvailable().not()) {
            throw IOException("Network disabled from Debug menu")
        }
        return chain.proceed(chain.request())
    }
}
