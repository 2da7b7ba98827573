/*
 * Hosts the WebView screen. initUI configures the WebView and attaches the clients, which push
 * state into WebViewViewModel. observeViewModelData turns that state into toolbar, progress bar,
 * toast and snackbar updates. Back navigation walks the page history before the view model takes
 * over, and the WebView is destroyed with the fragment's view.
 */
package de.talrato.c24.pages.generic.webview

import android.annotation.SuppressLint
import android.view.View
import android.widget.Toast
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import de.c24.bankapp.R
import de.talrato.c24.base.navigation.showSnackbar
import de.talrato.c24.base.pages.BasePageFragment
import de.talrato.c24.databinding.WebViewToolbarBinding
import de.talrato.c24.pages.generic.webview.viewmodel.WebViewViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Fragment that displays web content.
 */
class WebViewFragment : BasePageFragment<WebViewViewModel, WebViewToolbarBinding>(R.layout.fragment_web_view) {

    override val viewModel: WebViewViewModel by viewModel()

    override fun bindView(view: View): ViewBinding = WebViewToolbarBinding.bind(view)

    @SuppressLint("SetJavaScriptEnabled")
    override fun initUI(binding: WebViewToolbarBinding) {
        withBinding {
            // Back first steps through the WebView's own history; only when no entry is left does
            // the view model decide where to go.
            addBackPressCallback {
                if (webView.canGoBack()) {
                    webView.goBack()
                } else {
                    viewModel.handleBackPress(navigationDelegate)
                }
            }
            toolbar.setClosingCallback(WebViewToolbarListener(this@WebViewFragment))
            with(webView) {
                with(settings) {
                    setSupportZoom(true)
                    builtInZoomControls = true
                    displayZoomControls = false
                    loadWithOverviewMode = true
                    useWideViewPort = true
                    domStorageEnabled = true
                    // JavaScript and DOM storage are enabled for loaded pages, and media may start
                    // playing without a tap.
                    javaScriptEnabled = true
                    mediaPlaybackRequiresUserGesture = false
                }
                webViewClient = WebClient(this, this@WebViewFragment)
                webChromeClient = WebViewChromeClient(this@WebViewFragment)
            }
        }
    }

    override fun observeViewModelData(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: WebViewViewModel,
        binding: WebViewToolbarBinding
    ) {
        viewModel.apply {
            showWebViewLiveData.observe(viewLifecycleOwner) { show ->
                withBinding {
                    horizontalProgressBar.isVisible = show
                    // The bar and the page swap visibility. With true, the bar shows and the page
                    // is hidden but keeps its layout and keeps loading; WebClient posts false when
                    // a page finishes.
                    webView.isInvisible = show
                }
            }
            urlLiveData.observe(viewLifecycleOwner) { url ->
                binding.webView.loadUrl(url)
            }
            errorLiveData.observe(viewLifecycleOwner) { error ->
                binding.toolbar.setToolbarTitle(error)
            }
            loadingLiveData.observe(viewLifecycleOwner) { icon ->
                binding.toolbar.setTitleIcon(icon)
            }
            // Each int from titleLiveData is applied as bar progress and makes the bar visible
            // again.
            titleLiveData.observe(viewLifecycleOwner) { progress ->
                withBinding {
                    horizontalProgressBar.progress = progress
                    horizontalProgressBar.isVisible = true
                }
            }
            successMessageLiveData.observe(viewLifecycleOwner) {
                // The consumed flag shows each message once, even when LiveData redelivers its
                // last value to a new observer after the view is recreated.
                if (!it.isConsumed) {
                    it.isConsumed = true
                    val value = it.value
                    Toast.makeText(
                        context?.applicationContext,
                        value,
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
            failureMessageLiveData.observe(viewLifecycleOwner) {
                if (!it.isConsumed) {
                    it.isConsumed = true
                    val value = it.value
                    this@WebViewFragment.showSnackbar(value, isError = true)
                }
            }
        }
    }

    override fun onDestroyView() {
        // The WebView is destroyed while the binding still exists, before super releases the view.
        binding?.webView?.destroy()
        super.onDestroyView()
    }

    /**
     * WebClient matches these with contains on the URL path, so "/x/direct_payments_success/1"
     * also counts.
     */
    companion object {
        const val DIRECT_PAYMENT_SUCCESS = "/direct_payments_success"
        const val DIRECT_PAYMENT_ERROR = "/direct_payments_error"
        const val SSO_LINK = "/sso-link"
    }
}
