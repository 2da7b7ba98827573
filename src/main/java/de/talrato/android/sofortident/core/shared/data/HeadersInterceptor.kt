/*
 * Intercepts every outgoing OkHttp request and stamps it with identification headers: the
 * platform, the SDK level, the manufacturer and model, a fixed plugin version string, and the host
 * app's package name and version name. Package info is looked up through PackageManager on each
 * intercept call, with no caching. The finished request is built through New Relic's
 * OkHttp3Instrumentation helper rather than requestBuilder.build(), so it is instrumented before
 * chain.proceed passes it on.
 */
package de.talrato.android.sofortident.core.shared.data

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

@Instrumented
class HeadersInterceptor @Inject constructor(
    private val context: Context
) : Interceptor {

    private fun getAppPackageName(): String {
        return try {
            // Android 13 (TIRAMISU) added the PackageInfoFlags overload and deprecated the
            // int-flags one, so the call branches on the running SDK level.
            val packageInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                context.packageManager.getPackageInfo(context.packageName, PackageManager.PackageInfoFlags.of(0))
            } else {
                @Suppress("DEPRECATION")
                context.packageManager.getPackageInfo(context.packageName, 0)
            }
            packageInfo.packageName!!
        } catch (e: PackageManager.NameNotFoundException) {
            "N/A"
        }
    }

    /**
     * This uses the same lookup as getAppPackageName and falls back to "N/A" the same way, or when
     * no version name is declared.
     */
    private fun getAppVersion(): String {
        return try {
            val packageInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                context.packageManager.getPackageInfo(context.packageName, PackageManager.PackageInfoFlags.of(0))
            } else {
                @Suppress("DEPRECATION")
                context.packageManager.getPackageInfo(context.packageName, 0)
            }
            packageInfo.versionName ?: "N/A"
        } catch (e: PackageManager.NameNotFoundException) {
            "N/A"
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val requestBuilder = chain.request().newBuilder()
        // addHeader appends rather than replaces, so a header already present on the incoming
        // request would be sent twice.
        requestBuilder.addHeader(X_IDENT_PLATFORM, PLATFORM_ANDROID)
        // Sends the numeric API level, for example "34", not the release name.
        requestBuilder.addHeader(X_IDENT_OS_VERSION, Build.VERSION.SDK_INT.toString())
        // Joins the two fields with a space, for example "Google Pixel 7".
        requestBuilder.addHeader(X_IDENT_DEVICE, "${Build.MANUFACTURER} ${Build.MODEL}")
        requestBuilder.addHeader(X_IDENT_PLUGIN_VERSION, "26.1.0.36")
        requestBuilder.addHeader(X_IDENT_APP, getAppPackageName())
        requestBuilder.addHeader(X_IDENT_APP_VERSION, getAppVersion())
        return chain.proceed(OkHttp3Instrumentation.build(requestBuilder))
    }

    companion object {
        private const val X_IDENT_PLATFORM = "X-IDENT-PLATFORM"
        private const val X_IDENT_OS_VERSION = "X-IDENT-OS-VERSION"
        private const val X_IDENT_DEVICE = "X-IDENT-DEVICE"
        private const val X_IDENT_PLUGIN_VERSION = "X-IDENT-PLUGIN-VERSION"
        private const val X_IDENT_APP = "X-IDENT-APP"
        private const val X_IDENT_APP_VERSION = "X-IDENT-APP-VERSION"

        private const val PLATFORM_ANDROID = "Android"
    }
}
