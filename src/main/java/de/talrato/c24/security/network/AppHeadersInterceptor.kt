/*
 * Runs once per request in OkHttp's chain. It reads the Retrofit Invocation tag to decide on
 * caching, copies the request with the extra headers added and passes the copy on. The headers
 * depend only on injected build and preference values, not on earlier requests.
 */
package de.talrato.c24.security.network

import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation
import de.talrato.c24.base.network.annotations.TracedRequest
import de.talrato.c24.base.util.PreferenceStore
import de.talrato.c24.base.util.ProductInfo
import de.talrato.c24.base.util.VersionInfo2
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import retrofit2.Invocation
import java.io.IOException
import java.lang.reflect.Method

/**
 * Adds the Accept, User-Agent, Cache-Control and service-id headers to every request.
 * The user agent has the form "c24_android (<version name>) | <subtitle>_<title> - <priority>".
 */
internal class AppHeadersInterceptor(
    private val prefUtils: PreferenceStore,
    private val buildConfigProvider: VersionInfo2,
    private val buildProvider: ProductInfo
) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request = chain.request()
        // Retrofit tags the requests it creates with an Invocation. A request built elsewhere has
        // no tag, so its method below is null and it gets the no-cache header.
        val invocation = request.tag(Invocation::class.java)
        // addHeader appends, so a header of the same name already on the incoming request is kept
        // next to the new value.
        val requestBuilder = request.newBuilder()
            .addHeader("Accept", "application/json")
            .addHeader(
                "User-Agent",
                "c24_android (${buildConfigProvider.versionName}) | ${buildProvider.run { "${subtitle}_${title}" }} - ${buildProvider.priority}"
            )

        // Only requests whose Retrofit method carries the annotation may be cached
        val method: Method? = invocation?.method()
        val isTraced = method?.isAnnotationPresent(TracedRequest::class.java) ?: false
        if (!isTraced) {
            requestBuilder.addHeader(
                "Cache-Control",
                CacheControl.Builder()
                    .noStore()
                    .noCache()
                    .build()
                    .toString()
            )
        }

        // When no id is stored, the service-id header is left out rather than sent empty.
        prefUtils.getString("sentry_generated_user_id", null)?.also { id ->
            requestBuilder.addHeader("service-id", id)
        }

        // The final request is built through the New Relic OkHttp instrumentation helper instead
        // of requestBuilder.build().
        return chain.proceed(OkHttp3Instrumentation.build(requestBuilder))
    }
}
