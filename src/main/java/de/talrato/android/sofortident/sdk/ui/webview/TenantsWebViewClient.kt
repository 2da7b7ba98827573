/*
 * Routes a WebView's navigation and history events to callbacks given by the caller, so the
 * hosting screen can react to case outcomes, a cancellation request, error pages and moves out of
 * the web content. The class is also a lifecycle observer: onResume sets isActive, onPause clears
 * it, and each override checks this flag first. While paused, events fall back to the default
 * WebViewClient behavior and fire no callbacks, so it must be registered with a lifecycle owner
 * before any callback runs. shouldOverrideUrlLoading decides link loads in a fixed order of
 * checks, and doUpdateVisitedHistory catches outcome URLs that reach the history by other means.
 */
package de.talrato.android.sofortident.sdk.ui.webview

import android.graphics.Bitmap
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.browser.customtabs.CustomTabsIntent
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import de.talrato.android.sofortident.core.shared.domain.model.CaseConfig
import de.talrato.android.sofortident.core.shared.navigation.NavigationUtils
import de.talrato.android.sofortident.core.shared.utils.isWhitListUrl
import de.talrato.android.sofortident.core.shared.utils.logCrashReportingMessage
import de.talrato.android.sofortident.core.shared.utils.shouldShowCancellationDialog

internal class TenantsWebViewClient(
    private val initialRoute: String?,
    private val caseConfig: CaseConfig,
    private val onShowCancellationDialog: () -> Unit = {},
    private val onCaseSuccess: () -> Unit = {},
    private val onCaseFailed: () -> Unit = {},
    private val onCaseCanceled: () -> Unit = {},
    private val onShowErrorPage: () -> Unit = {},
    private val onNavigateToEntry: () -> Unit = {},
    private val onPageStarted: () -> Unit = {},
    private val onPageFinished: () -> Unit = {},
    private val onNavigateToNextPage: (String) -> Unit = {},
) : WebViewClient(),
    DefaultLifecycleObserver {
    // Starts false, so nothing is routed until the first onResume.
    private var isActive = false

    override fun doUpdateVisitedHistory(
        view: WebView,
        url: String,
        isReload: Boolean,
    ) {
        super.doUpdateVisitedHistory(view, url, isReload)
        if (!isActive) return
        val uri = Uri.parse(url)
        logCrashReportingMessage("TenantsWebViewClient - doUpdateVisitedHistory: url=$url, isReload=$isReload")
        // A plain substring test on the whole URL string, query included, so "technical-error"
        // anywhere shows the error page before any outcome check runs; only the first matching
        // branch fires.
        if (url.contains("technical-error")) {
            onShowErrorPage()
        } else if (isExternalCaseSuccess(uri, caseConfig.urls.successUrl)) {
            onCaseSuccess()
        } else if (isExternalCaseFailed(uri, caseConfig.urls.failUrl)) {
            onCaseFailed()
        } else if (isExternalCaseCanceled(uri, caseConfig.urls.cancelUrl)) {
            onCaseCanceled()
        }
    }

    override fun onPageFinished(
        view: WebView?,
        url: String?,
    ) {
        super.onPageFinished(view, url)

        if (!isActive) return

        onPageFinished()
    }

    override fun onPageStarted(
        view: WebView?,
        url: String?,
        favicon: Bitmap?,
    ) {
        super.onPageStarted(view, url, favicon)

        if (!isActive) return

        onPageStarted()
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        isActive = false
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        isActive = true
    }

    override fun shouldOverrideUrlLoading(
        view: WebView,
        request: WebResourceRequest,
    ): Boolean {
        // While paused, the default decision applies and no callback fires.
        if (!isActive) return super.shouldOverrideUrlLoading(view, request)
        val url = request.url
        logCrashReportingMessage("TenantsWebViewClient - shouldOverrideUrlLoading: url=$url")
        // Only logged; the URL still goes through the checks below, and for an opaque URI
        // pathSegments is empty and lastPathSegment is null, so the path-based branches cannot
        // match it.
        if (!url.isHierarchical) {
            logCrashReportingMessage("Uri is not hierarchical: $url")
        }
        // The first true branch wins, and every branch except the inner default one returns true,
        // so the WebView does not load that URL itself.
        return when {
            url.pathSegments.contains("impressum") ||
                url.isWhitListUrl() ->
                {
                    // Imprint and whitelisted links open in a Custom Tab outside this WebView.
                    CustomTabsIntent
                        .Builder()
                        .build()
                        .launchUrl(view.context, url)
                    true
                }

            shouldShowCancellationDialog(url) -> {
                onShowCancellationDialog()
                true
            }

            isExternalCaseSuccess(url, caseConfig.urls.successUrl) -> {
                onCaseSuccess()
                true
            }

            isExternalCaseFailed(url, caseConfig.urls.failUrl) -> {
                onCaseFailed()
                true
            }

            isExternalCaseCanceled(url, caseConfig.urls.cancelUrl) -> {
                onCaseCanceled()
                true
            }

            // Requires both a "sofort-ident" segment and "entry" as the last segment, e.g.
            // /sofort-ident/entry.
            url.pathSegments.contains("sofort-ident") &&
                url.lastPathSegment == "entry"
            -> {
                onNavigateToEntry()
                true
            }

            // Stays in the WebView when the last segment equals initialRoute or NavigationUtils
            // says not to leave; a null initialRoute is passed to NavigationUtils as an empty
            // string.
            url.lastPathSegment == initialRoute ||
                !NavigationUtils.shouldNavigateOutOfWebView(initialRoute.orEmpty(), url.lastPathSegment)
            -> {
                when {
                    url.path?.contains("error") == true -> {
                        onNavigateToNextPage(
                            Uri
                                .Builder()
                                .encodedAuthority(url.encodedAuthority)
                                .encodedPath(url.encodedPath)
                                .encodedQuery(url.encodedQuery)
                                .scheme("https")
                                .build()
                                .toString(),
                        )
                        true
                    }
                    else -> {
                        // Other in-WebView URLs get the default decision.
                        super.shouldOverrideUrlLoading(view, request)
                    }
                }
            }
            else -> {
                // Remaining URLs leave the WebView, and the full URL string goes to
                // onNavigateToNextPage.
                onNavigateToNextPage(url.toString())
                true
            }
        }
    }
}
