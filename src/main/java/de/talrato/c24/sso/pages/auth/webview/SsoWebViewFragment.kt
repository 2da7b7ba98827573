/*
 * Hosts the SSO web page and routes its state through the view model. initUI sets up the WebView
 * and installs SsoWebViewClient, which writes logo, loading and deep-link values into the view
 * model. observeViewModelData turns those live values back into UI: the progress bar, the page
 * URL, the toolbar icon, toasts and snackbars. Both the back button and the toolbar close button
 * pop the back stack through a single view model job.
 */
package de.talrato.c24.sso.pages.auth.webview

import android.view.View
import android.widget.Toast
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.base.navigation.showSnackbar
import de.talrato.c24.base.pages.BasePageFragment
import de.talrato.c24.sso.databinding.SsoWebViewBinding
import de.talrato.c24.sso.pages.auth.webview.viewmodel.popBackStackCoroutine
import de.talrato.c24.sso.pages.auth.webview.viewmodel.SsoWebViewViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class SsoWebViewFragment : BasePageFragment<SsoWebViewViewModel, SsoWebViewBinding>(R.layout.fragment_sso_web_view) {

    companion object {}

    /**
     * The view model is resolved by Koin and shared with the web view client and the toolbar
     * listener.
     */
    override val viewModel: SsoWebViewViewModel by viewModel()


    override fun bindView(view: View): SsoWebViewBinding = SsoWebViewBinding.bind(view)

    override fun initUI(binding: SsoWebViewBinding) = withBinding {
        addBackPressCallback {
            // Back steps through the page's own history first and leaves the screen only when
            // there is nothing left to go back to.
            if (webView.canGoBack()) {
                webView.goBack()
            } else {
                // Leaving is done through launchSingleJob, the same way the toolbar close button
                // does it.
                viewModel.launchSingleJob(viewModel.viewModelScope, null) { popBackStackCoroutine(viewModel) }
            }
        }
        toolbar.setClosingCallback(ToolbarClosingListener(this@SsoWebViewFragment))
        webView.apply {
            settings.apply {
                // These settings allow pinch zoom without on-screen zoom buttons and fit wide
                // pages to the screen width.
                setSupportZoom(true)
                builtInZoomControls = true
                displayZoomControls = false
                loadWithOverviewMode = true
                useWideViewPort = true
            }
            // The client needs the fragment to reach its view model.
            webViewClient = SsoWebViewClient(webView, this@SsoWebViewFragment)
            webChromeClient = SsoWebChromeClient(this@SsoWebViewFragment)
            settings.domStorageEnabled = true
            // JavaScript and DOM storage are turned on for the loaded pages, and media may play
            // without a user gesture.
            settings.javaScriptEnabled = true
            settings.mediaPlaybackRequiresUserGesture = false
        }
    }

    override fun observeViewModelData(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: SsoWebViewViewModel,
        binding: SsoWebViewBinding
    ) {
        // True shows the progress bar and hides the web view. isInvisible keeps the web view's
        // layout space. The client sets this to false when a page finishes.
        viewModel.logoVisibleLiveData.observe(viewLifecycleOwner) {
            withBinding {
                horizontalProgressBar.isVisible = it
                webView.isInvisible = it
            }
        }
        // Each new sign-up URL is loaded into the web view.
        viewModel.signupUrlLiveData.observe(viewLifecycleOwner) {
            binding.webView.loadUrl(it)
        }
        // This holds a drawable id or null, set by the client in onPageStarted, and a null value
        // clears the toolbar icon.
        viewModel.deepLinkLiveData.observe(viewLifecycleOwner) {
            binding.toolbar.setTitleIcon(it)
        }
        // The error value is written into the progress bar's progress, and the bar is then shown.
        viewModel.errorLiveData.observe(viewLifecycleOwner) {
            withBinding {
                horizontalProgressBar.progress = it
                horizontalProgressBar.isVisible = true
            }
        }
        // The hasBeenHandled flag stops a toast from showing again when the observer re-attaches,
        // for example after the view is recreated.
        viewModel.loadingLiveData.observe(viewLifecycleOwner) { event ->
            // each event is shown only once
            if (!event.hasBeenHandled) {
                event.hasBeenHandled = true
                val message = event.content
                Toast.makeText(context?.applicationContext, message, Toast.LENGTH_LONG).show()
            }
        }
        // Each navigation event shows an error snackbar once, guarded by the same flag.
        viewModel.navigateLiveData.observe(viewLifecycleOwner) { event ->
            if (!event.hasBeenHandled) {
                event.hasBeenHandled = true
                val message = event.content
                showSnackbar(this@SsoWebViewFragment, message, isError = true)
            }
        }
    }

    override fun onDestroyView() {
        // The WebView is destroyed before super.onDestroyView runs, while the binding is still
        // reachable.
        binding?.webView?.destroy()
        super.onDestroyView()
    }
}
