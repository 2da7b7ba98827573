/*
 * Hosts a feature that runs as web content inside a WebView, wired to the app through an injected
 * JavaScript bridge and a FeatureWebViewClient. initUI configures the WebView and back handling,
 * and observeViewModelData loads each URL the view model emits, hiding the WebView until the
 * client shows it again after the page finishes. onDestroyView removes the bridge and destroys the
 * WebView before the base class tears the view down.
 */
package de.talrato.c24.platform.notnativefeature.webview

import android.graphics.Color
import android.view.View
import android.webkit.WebChromeClient
import androidx.lifecycle.LifecycleOwner
import de.c24.bankapp.R
import de.talrato.c24.base.pages.BasePageFragment
import de.talrato.c24.platform.databinding.NotNativeFeatureBinding
import de.talrato.c24.platform.notnativefeature.webview.util.NotNativeFeatureWebViewBridge
import de.talrato.c24.platform.notnativefeature.webview.viewmodel.NotNativeFeatureWebViewViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Shows a feature that is not implemented natively inside a [android.webkit.WebView], which talks to the app
 * through the `C24JavascriptInterface`.
 */
class NotNativeFeatureWebViewFragment : BasePageFragment<NotNativeFeatureWebViewViewModel, NotNativeFeatureBinding>(
    R.layout.fragment_not_native_feature_web_view
) {

    override val viewModel: NotNativeFeatureWebViewViewModel by viewModel()

    /**
     * Koin builds the bridge lazily with the current WebView and this fragment, so the first read
     * must happen after binding is set, as it does in initUI.
     */
    private val jsInterface: NotNativeFeatureWebViewBridge by inject(
        parameters = {
            parametersOf(binding?.notNativeFeatureWebView, this)
        }
    )

    override fun bindView(view: View): NotNativeFeatureBinding =
        NotNativeFeatureBinding.bind(view)

    override fun initUI(binding: NotNativeFeatureBinding) {
        // Back first walks the WebView's own history; only when that is empty does the app leave
        // the page, via popBackStackToPreviousEntryOrElse with navigateBackToOverview as the
        // fallback.
        addBackPressCallback {
            if (binding.notNativeFeatureWebView.canGoBack()) {
                binding.notNativeFeatureWebView.goBack()
            } else {
                viewModel.navigationDelegate.popBackStackToPreviousEntryOrElse { viewModel.navigationDelegate.navigateBackToOverview() }
            }
        }
        @Suppress("SetJavaScriptEnabled")
        binding.notNativeFeatureWebView.apply {
            setBackgroundColor(Color.TRANSPARENT)
            isVerticalScrollBarEnabled = false
            isHorizontalFadingEdgeEnabled = false
            settings.apply {
                setSupportZoom(true)
                builtInZoomControls = true
                displayZoomControls = false
                // Wide viewport with overview mode lays pages out at their declared width and
                // zooms out to fit, while zoom gestures stay enabled without on-screen controls.
                loadWithOverviewMode = true
                useWideViewPort = true
                domStorageEnabled = true
                javaScriptEnabled = true
            }
            // This name must match the one removed in onDestroyView and the one page scripts call.
            addJavascriptInterface(jsInterface, "C24JavascriptInterface")
            webViewClient = FeatureWebViewClient(this@NotNativeFeatureWebViewFragment, this, binding, binding)
            webChromeClient = WebChromeClient()
        }
    }

    override fun onDestroyView() {
        // Runs before super.onDestroyView, while binding still refers to the WebView.
        binding?.notNativeFeatureWebView?.removeJavascriptInterface("C24JavascriptInterface")
        binding?.notNativeFeatureWebView?.destroy()
        super.onDestroyView()
    }

    override fun observeViewModelData(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: NotNativeFeatureWebViewViewModel,
        binding: NotNativeFeatureBinding
    ) {
        viewModel.url.observe(viewLifecycleOwner) { url ->
            // hidden until the page has finished loading
            binding.notNativeFeatureWebView.visibility = View.GONE
            binding.notNativeFeatureWebView.loadUrl(url)
        }
    }

    companion object
}
