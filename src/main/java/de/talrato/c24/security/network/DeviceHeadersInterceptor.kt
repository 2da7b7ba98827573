/*
 * Stamps each outgoing request with identification headers: the Android ID, the current session
 * token, a fixed OS name, values from ProductInfo and VersionInfo2, a random GUID and a timestamp.
 * Every value is read inside intercept. A new session token or a corrected clock therefore takes
 * effect from the next request on.
 */
package de.talrato.c24.security.network

import android.content.Context
import android.provider.Settings
import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.currentMillisFor
import de.talrato.c24.base.data.common.CommonSessionStore
import de.talrato.c24.base.data.time.TimeProvider
import de.talrato.c24.base.util.ProductInfo
import de.talrato.c24.base.util.VersionInfo2
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException
import java.util.UUID

/**
 * Sends Unicorn information about our application
 */
internal class DeviceHeadersInterceptor(
    private val context: Context,
    private val appState: CommonSessionStore,
    private val timeSynchronizer: TimeProvider,
    private val buildProvider: ProductInfo,
    private val buildConfigProvider: VersionInfo2
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // Read per request, not cached in the interceptor.
        val sessionToken = appState.sessionToken
        // A new UUID is generated on every call, so each request carries its own X-C24-Guid. The
        // timestamp comes from currentMillisFor(timeSynchronizer) at the moment the request passes
        // through.
        return chain.proceed(
            OkHttp3Instrumentation.build(
                chain.request().newBuilder()
                    .addHeader(
                        "X-C24-Device-Id",
                        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
                    )
                    .addHeader("X-C24-Unicorn-Guid", sessionToken)
                    .addHeader("X-C24-OS", "android")
                    .addHeader("X-C24-OS-Version", "${buildProvider.priority}")
                    .addHeader("X-C24-AppVersion", "${buildConfigProvider.versionCode}")
                    .addHeader("X-C24-AppVersionName", buildConfigProvider.versionName)
                    .addHeader("X-C24-Guid", UUID.randomUUID().toString())
                    .addHeader(
                        "X-C24-Timestamp",
                        currentMillisFor(timeSynchronizer).toString()
                    )
            )
        )
    }
}
