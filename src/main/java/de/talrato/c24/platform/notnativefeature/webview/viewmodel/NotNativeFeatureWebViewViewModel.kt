/*
 * Turns the fragment arguments into the start page of a web-based feature. onCreate sets
 * featureType, stores the feature's base prefix in webViewUrl (read through baseUrl) and publishes
 * the full start URL through url. Each feature type picks its own path and query parameters, which
 * buildUrlWithParams appends. onCreate must run before featureType or baseUrl are used: until then
 * featureType throws and baseUrl is empty. Deep links from the page go to deepLinkHandler.
 */
package de.talrato.c24.platform.notnativefeature.webview.viewmodel

import android.app.Application
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.util.FeatureToggleDarkMode
import de.talrato.c24.base.util.FileShareHelper
import de.talrato.c24.base.util.deeplink.DeepLinkHandler
import de.talrato.c24.platform.notnativefeature.webview.NotNativeFeatureWebViewFragmentArgs
import de.talrato.c24.platform.notnativefeature.webview.data.NotNativeFeatureWebViewTypes
import java.text.SimpleDateFormat
import java.util.Date

class NotNativeFeatureWebViewViewModel(
    app: Application,
    private val middlewareUrl: String,
    val navigationDelegate: AppNavigator,
    val intentUtil: FileShareHelper,
    val darkModeHandler: FeatureToggleDarkMode,
    val deepLinkHandler: DeepLinkHandler,
) : BasePageViewModel(app) {
    private val mutableUrl = MutableLiveData<String>()

    val url: LiveData<String> = mutableUrl

    lateinit var featureType: NotNativeFeatureWebViewTypes

    var webViewUrl: String = ""
        private set

    override fun onCreate(bundle: Bundle) {
        val args = NotNativeFeatureWebViewFragmentArgs.fromBundle(bundle)
        featureType = args.featureType
        // The when is used as a value, so a new feature type will not compile until it gets a
        // prefix here and a start URL below.
        webViewUrl = when (featureType) {
            NotNativeFeatureWebViewTypes.ContractInformation ->
                "$middlewareUrl/webview/cs/"

            NotNativeFeatureWebViewTypes.TaxExemptionAmount ->
                "$middlewareUrl/webview/etl/taxexemption/"
        }

        logInfo("Opened NotNativeFeatureWebView with args $middlewareUrl$featureType")

        // setValue requires the main thread, so onCreate must be called there.
        mutableUrl.setValue(
            when (featureType) {
                NotNativeFeatureWebViewTypes.ContractInformation ->
                    buildUrlWithParams(
                        "$middlewareUrl/webview/cs/" +
                            args.featureArgumentType +
                            "/" + args.featureArgumentId,
                        listOf("darkmode" to (if (darkModeHandler.isEnabled()) "1" else "0"))
                    )

                NotNativeFeatureWebViewTypes.TaxExemptionAmount ->
                    buildUrlWithParams(
                        "$middlewareUrl/webview/etl/taxexemption/" + args.featureArgumentId,
                        listOf(
                            "darkmode" to (if (darkModeHandler.isEnabled()) "1" else "0"),
                            "date" to SimpleDateFormat("yyyyMMdd").format(Date())
                        )
                    )
            }
        )
    }

    /** The feature's base prefix; pages under it stay inside the web view. */
    val baseUrl: String
        get() = webViewUrl

    /** Hands a deep link from the page to the app's deep link handling. */
    suspend fun openDeepLink(url: String) {
        // Passes true as the third argument, where DeepLinkOpenAction passes false.
        deepLinkHandler.handleDeepLink(app, Uri.parse(url), true)
    }

    companion object {
        private fun buildUrlWithParams(
            url: String,
            params: List<Pair<String, String>>
        ): String {
            // appendQueryParameter encodes each value and keeps the list order, after any query
            // already in the URL.
            val builder = Uri.parse(url).buildUpon()

            params.forEach { builder.appendQueryParameter(it.first, it.second) }

            return builder.build().toString()
        }
    }
}
