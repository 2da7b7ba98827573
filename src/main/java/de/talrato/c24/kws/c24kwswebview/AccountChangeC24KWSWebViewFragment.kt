/*
 * Hosts the account-change web page in a WebView. initUI sets up insets, the toolbar, back
 * handling, the error tile, and the WebView's settings and clients. observeViewModelData starts
 * two collectors that reflect the view model's error and loading state in the binding. The
 * lifecycle overrides keep the WebView in step with the fragment: they pause it and its timers on
 * pause, resume both on resume, and destroy it on destroy. The view model comes from Koin and is
 * exposed through the overridden viewModel property.
 */
package de.talrato.c24.kws.c24kwswebview

import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import de.c24.bankapp.R
import de.talrato.c24.base.pages.BasePageFragment
import de.talrato.c24.commonui.extensions.applyInsetMargins
import de.talrato.c24.kws.c24kwswebview.viewmodel.AccountChangeC24KWSWebViewViewModel
import de.talrato.c24.kws.databinding.WebViewScreenBinding
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class AccountChangeC24KWSWebViewFragment :
    BasePageFragment<AccountChangeC24KWSWebViewViewModel, ViewBinding>(R.layout.fragment_account_change_c24kws_webview) {
    private val webViewViewModel: AccountChangeC24KWSWebViewViewModel by viewModel()

    override val viewModel: AccountChangeC24KWSWebViewViewModel get() {
        return webViewViewModel
    }

    override fun bindView(view: View): ViewBinding {
        return WebViewScreenBinding.bind(view)
    }

    override fun initUI(binding: ViewBinding) {
        // The parameter is typed as a plain ViewBinding, and the cast holds because bindView
        // always returns a WebViewScreenBinding.
        val screenBinding: WebViewScreenBinding = binding as WebViewScreenBinding
        val container: ConstraintLayout = screenBinding.container
        container.applyInsetMargins(false, true, true, true)
        screenBinding.customToolbar.setTitleIcon(Integer.valueOf(R.drawable.ic_check24_logo))
        screenBinding.customToolbar.setClosingCallback(AccountChangeWebViewToolbarListener(this))
        addBackPressCallback(backPressCallback = OpenAccountChangeEntryAction(this))
        screenBinding.errorTileView.setOnClickListener(WebViewClickListener(this, 0))
        val webView: WebView = screenBinding.webView
        val settings: WebSettings = webView.getSettings()
        settings.setSupportZoom(true)
        // Pinch zoom stays available while the on-screen zoom buttons are hidden.
        settings.setBuiltInZoomControls(true)
        settings.setDisplayZoomControls(false)
        // Together with the wide viewport below, the page is laid out at its own viewport width
        // and zoomed out to fit the screen when it loads.
        settings.setLoadWithOverviewMode(true)
        settings.setUseWideViewPort(true)
        settings.setDomStorageEnabled(true)
        settings.setJavaScriptEnabled(true)
        // Media on the page may start playing without a tap.
        settings.setMediaPlaybackRequiresUserGesture(false)
        // With multiple windows supported, a page's requests to open a new window go to the chrome
        // client set below instead of loading in this WebView.
        settings.setSupportMultipleWindows(true)
        // Page navigation is handled by the link client, which receives both the WebView and this
        // fragment.
        webView.setWebViewClient(KwsLinkWebViewClient(webView, this))
        webView.setWebChromeClient(PopupWindowChromeClient(this))
    }

    override fun observeViewModelData(viewLifecycleOwner: LifecycleOwner, viewModel: AccountChangeC24KWSWebViewViewModel, binding: ViewBinding) {
        val webViewScreenBinding: WebViewScreenBinding = binding as WebViewScreenBinding
        // Each collector runs in its own coroutine in the view's lifecycle scope, so a
        // long-running collection in one does not hold up the other, and both are cancelled with
        // the view lifecycle.
        viewLifecycleOwner.lifecycleScope.launch { ErrorStateCollector(viewModel, webViewScreenBinding)() }
        viewLifecycleOwner.lifecycleScope.launch { LoadingStateCollector(viewModel, webViewScreenBinding)() }
    }

    override fun onDestroy() {
        // binding may be null here, and in that case no WebView is destroyed.
        val binding: WebViewScreenBinding? = binding as WebViewScreenBinding?
        val webView: WebView? = binding?.webView
        if (webView != null) {
            // The WebView is destroyed before the base class finishes its own teardown.
            webView.destroy()
        }
        super.onDestroy()
    }

    override fun onPause() {
        val binding: WebViewScreenBinding? = binding as WebViewScreenBinding?
        val webView: WebView? = binding?.webView
        if (webView != null) {
            webView.onPause()
        }
        val binding2: WebViewScreenBinding? = binding as WebViewScreenBinding?
        val webView2: WebView? = binding2?.webView
        if (webView2 != null) {
            // pauseTimers acts on every WebView in the process, not just this one, and
            // resumeTimers in onResume undoes it.
            webView2.pauseTimers()
        }
        super.onPause()
    }

    override fun onResume() {
        val binding: WebViewScreenBinding? = binding as WebViewScreenBinding?
        val webView: WebView? = binding?.webView
        if (webView != null) {
            webView.onResume()
        }
        val binding2: WebViewScreenBinding? = binding as WebViewScreenBinding?
        val webView2: WebView? = binding2?.webView
        if (webView2 != null) {
            // The WebView's own onResume and the global timers are both restored, mirroring the
            // two steps in onPause.
            webView2.resumeTimers()
        }
        super.onResume()
    }
}
