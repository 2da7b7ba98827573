/*
 * Bridges a WebView's JavaScript to the app through three JavascriptInterface methods:
 * c24SignedRequest validates a request, rejects bad paths at once through
 * window.c24SignedRequestCallback, and otherwise hands the request to sendSignedRequest in
 * application scope. confirmWithPin keeps singleInteractionJob across calls, so it ignores a
 * second call while the previous navigation is still running. The WebView and fragment are held
 * only weakly, so each use allows for them being gone.
 */
package de.talrato.c24.platform.notnativefeature.webview.util

import androidx.viewbinding.ViewBinding
import de.talrato.c24.base.pages.mvvm.BaseViewModel
import android.net.Uri
import android.webkit.JavascriptInterface
import android.webkit.WebView
import com.google.gson.Gson
import de.c24.bankapp.R
import de.talrato.c24.base.crashreporting.CrashReportLevel
import de.talrato.c24.base.crashreporting.CrashReporter
import de.talrato.c24.base.crashreporting.logWithDefaults
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.launchInApplicationScope
import de.talrato.c24.base.pages.BasePageFragment
import de.talrato.c24.base.util.TokenProvider
import de.talrato.c24.platform.notnativefeature.webview.data.ConfirmWithPinData
import de.talrato.c24.platform.notnativefeature.webview.data.NotNativeFeatureWebViewApiErrors
import de.talrato.c24.platform.notnativefeature.webview.data.NotNativeFeatureWebViewApiRequest
import de.talrato.c24.platform.notnativefeature.webview.data.NotNativeFeatureWebViewApiResponse
import kotlinx.coroutines.Job
import okhttp3.OkHttpClient
import java.lang.ref.WeakReference

class NotNativeFeatureWebViewBridge(
    webView: WebView?,
    viewModel: BasePageFragment<BaseViewModel, ViewBinding>?,
    val navigationDelegate: AppNavigator,
    internal val crashUtils: CrashReporter,
    internal val okHttpClient: OkHttpClient,
    internal val gson: Gson,
    private val middlewareUrl: String,
    internal val tokenReceiver: TokenProvider
) {
    private val webViewRef = WeakReference(webView)
    private val viewModelRef = WeakReference(viewModel)

    /**
     * Used to limit confirmWithPin to a single interaction per web page
     */
    var singleInteractionJob: Job? = null

    /**
     * Strips fragment and query, splits on both slash kinds and percent-decodes each segment once,
     * so "/api/cs/%2E%2E/x" is caught as well as a plain "..".
     */
    private fun hasDotSegments(url: String): Boolean =
        url.substringBefore('#').substringBefore('?')
            .split('/', '\\')
            .any { segment ->
                val decoded = Uri.decode(segment)
                decoded == "." || decoded == ".."
            }

    internal fun sendMappedResponseToJavascript(response: NotNativeFeatureWebViewApiResponse) {
        // JavascriptInterface calls arrive off the UI thread, so evaluation is posted to the
        // WebView. The reference is read again inside the post because the view may be gone by
        // then.
        webViewRef.get()?.post {
            webViewRef.get()?.evaluateJavascript(
                "window.c24SignedRequestCallback(${gson.toJson(response)})",
                null
            )
        }
    }

    @Suppress("unused")
    @JavascriptInterface
    fun c24SignedRequest(requestJson: String) {
        // Declared outside the try so both are definitely assigned when the launch below uses
        // them.
        val request: NotNativeFeatureWebViewApiRequest
        val apiPath: String
        try {
            request = gson.fromJson(requestJson, NotNativeFeatureWebViewApiRequest::class.java)
            // A missing requestId, method or path throws here and ends in the catch, so the page
            // gets no callback for it.
            requireNotNull(request.requestId)
            requireNotNull(request.method)
            requireNotNull(request.path)
            // With middlewareUrl M and path "/cs/list", apiPath is "M/api/cs/list" and passes;
            // "/other/x" gives "M/api/other/x" and is rejected.
            apiPath = middlewareUrl + "/api" + request.path
            // only paths below the allowed API prefixes may be requested
            val isValidPath = !hasDotSegments(apiPath) && listOf(
                "$middlewareUrl/api/cs/",
                "$middlewareUrl/api/etl/"
            ).any { whiteListPath -> apiPath.startsWith(whiteListPath) }
            if (!isValidPath) {
                // The rejection reuses the page's requestId so its callback can match it.
                val response = NotNativeFeatureWebViewApiResponse(
                    request.requestId, 418, responseError = NotNativeFeatureWebViewApiErrors.PERMISSION_DENIED
                )
                sendMappedResponseToJavascript(response)
                return
            }
        } catch (e: Exception) {
            crashUtils.logWithDefaults(
                "C24SignedRequest failed:${e.stackTraceToString()}",
                level = CrashReportLevel.ERROR
            )
            return
        }

        // The request runs in application scope, not tied to the page's lifetime.
        launchInApplicationScope { sendSignedRequest(request, apiPath) }
    }

    @Suppress("unused")
    @JavascriptInterface
    fun confirmWithPin(confirmWithPinData: String) {
        if (singleInteractionJob?.isActive == true) {
            // ignore repeated calls while an interaction is still running
            return
        } else {
            // Only an inactive job reaches here, and cancelling it again changes nothing.
            singleInteractionJob?.cancel()
        }

        try {
            val pinData = gson.fromJson(confirmWithPinData, ConfirmWithPinData::class.java)

            // Any failure setting the fragment flag is swallowed so it cannot stop the navigation.
            runCatching { viewModelRef.get()?.closeKeyboardOnDestroy = false }

            // The guard above holds only until this navigation call returns.
            singleInteractionJob = launchInApplicationScope { navigateToPinVerification(pinData) }

        } catch (e: Exception) {
            crashUtils.logWithDefaults(
                "NotNativeFeatureWebView confirmWithPin failed:${e.stackTraceToString()}",
                level = CrashReportLevel.ERROR
            )
        }
    }

    /** Opens the app's PIN confirmation for the page's request, on the main thread. */
    private suspend fun navigateToPinVerification(pinData: ConfirmWithPinData) =
        kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.Main) {
            // Navigation runs on the main thread, while the JavaScript call arrives on a WebView
            // thread.
            navigationDelegate.navigateToNotNativeFeaturePinVerification(
                pinData.confirmationMethod,
                pinData.confirmationUrl,
                pinData.confirmationSystem,
                pinData.callbackDeeplink,
                pinData.confirmationText,
            )
        }

    @Suppress("unused")
    @JavascriptInterface
    fun goBackToApp() {
        // Passes the PIN verification and web view fragment ids, with navigating back to the
        // overview as the alternative.
        navigationDelegate.popBackStackFirstAll(
            fragmentIds = listOf(
                R.id.notNativeFeaturePinVerificationFragment,
                R.id.notNativeFeatureWebViewFragment
            ),
            alternativeNavigation = { navigationDelegate.navigateBackToOverview(null) }
        )
    }
}
