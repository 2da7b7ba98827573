/*
 * Shows a help-center page in a WebView and decides where each link it opens goes: it stays in the
 * page, goes to the app's deep-link handling, or opens outside the app. initUI wires the back
 * handling, the toolbar and a WebViewClient, and that client sends each decision to the view
 * model. observeViewModelData renders the view model's LiveData: pageUrl sets what loads,
 * loadFinished swaps the spinner and the content, isSpecialArticle picks the title, and errorState
 * opens URLs outside the app.
 */
package de.talrato.c24.base.pages.zendesk

import android.net.Uri
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.lifecycle.viewModelScope
import androidx.core.net.UriCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.webkit.WebViewClientCompat
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.selection.screen.logToCrashReporting
import de.talrato.c24.base.crashreporting.CrashReportLevel
import de.talrato.c24.base.databinding.ZendeskWebViewBinding
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.pages.BasePageFragment
import de.talrato.c24.base.pages.zendesk.viewmodel.HelpCenterLaunchAction
import de.talrato.c24.base.pages.zendesk.viewmodel.OpenDeepLinkAction
import de.talrato.c24.base.pages.zendesk.viewmodel.ZendeskViewModel
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView
import de.talrato.c24.signup.composables.promocodeBottomSheet.launchBlock
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel

class ZendeskFragment : BasePageFragment<ZendeskViewModel, ZendeskWebViewBinding>(R.layout.fragment_zendesk) {

    // View model resolved through Koin, owned by this fragment's view model store
    override val viewModel: ZendeskViewModel by lazy(LazyThreadSafetyMode.NONE) {
        resolveViewModel(
            ZendeskViewModel::class,
            viewModelStore,
            null,
            defaultViewModelCreationExtras,
            null,
            this.getKoinScope(),
            null
        )
    }

    override fun bindView(view: View): ZendeskWebViewBinding = ZendeskWebViewBinding.bind(view)

    override fun initUI(binding: ZendeskWebViewBinding) {
        binding.apply {
            // System back first walks the WebView's own history. Only when that history is empty
            // does it leave the screen, and HelpCenterLaunchAction runs if the back stack has no
            // previous entry.
            addBackPressCallback {
                if (zendeskWebView.canGoBack()) {
                    zendeskWebView.goBack()
                } else {
                    navigationDelegate.popBackStackToPreviousEntryOrElse(HelpCenterLaunchAction(viewModel))
                }
            }
            toolbar.setClosingCallback(object : C24ToolbarView.ToolbarListener {
                override fun onCloseClicked() {
                    navigationDelegate.popBackStackToPreviousEntryOrElse(HelpCenterLaunchAction(viewModel))
                }

                // Unlike system back, toolbar back closes the screen at once and ignores the
                // WebView history.
                override fun onBackClicked() {
                    onCloseClicked()
                }

                override fun onSearchClicked() {
                    // Not needed here
                }

                override fun onInfoCLicked() {
                    // Not needed here
                }
            })
            zendeskWebView.webViewClient = object : WebViewClientCompat() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    // False hides the progress bar and shows the WebView, as the loadFinished
                    // observer below renders it.
                    viewModel.loadFinished.value = false
                    // Uri.parse throws on a null url, so runCatching stops that failure or a
                    // logging failure from escaping the page callback. Only the reduced string
                    // from UriCompat.toSafeString is logged.
                    runCatching {
                        val safeUrl = UriCompat.toSafeString(Uri.parse(url))
                        viewModel.logToCrashReporting(
                            "ZendeskViewModel opened page: $safeUrl",
                            CrashReportLevel.INFO
                        )
                    }
                }

                override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                    // If the request has no URL, the WebView's current URL is used instead. If
                    // both are null, the page loads normally.
                    val url = request.url?.toString() ?: zendeskWebView.url

                    with(viewModel) {
                        // A link.bank.example link is consumed and run by OpenDeepLinkAction in
                        // the view model scope. A URL that starts with the view model's url stays
                        // in the WebView (false). Any other URL is blocked and posted to
                        // errorState. So an article under the base loads inline, while a link to
                        // another site opens outside the app.
                        return if (url?.startsWith("https://link.bank.example") == true) {
                            viewModel.viewModelScope.launchBlock { OpenDeepLinkAction(viewModel, url)() }
                            true
                        } else if (url == null || url.startsWith(this.url)) {
                            if (url != null) {
                                // Moving within the help center clears isSpecialArticle, so the
                                // title falls back to the FAQ string.
                                isSpecialArticle.value = false
                            }
                            false
                        } else {
                            // Pages outside the help center are opened externally
                            errorState.postValue(ConsumableValue(url))
                            true
                        }
                    }
                }
            }

            zendeskWebView.webChromeClient = WebChromeClient()

            zendeskWebView.settings.domStorageEnabled = true
            zendeskWebView.settings.javaScriptEnabled = true
        }
    }

    override fun observeViewModelData(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: ZendeskViewModel,
        binding: ZendeskWebViewBinding
    ) {
        with(viewModel) {
            loadFinished.observe(viewLifecycleOwner) {
                // True shows the spinner and hides the WebView. isInvisible keeps the WebView's
                // layout space.
                binding.progressBar.isVisible = it
                binding.zendeskWebView.isInvisible = it
            }
            pageUrl.observe(viewLifecycleOwner) {
                binding.zendeskWebView.loadUrl(it)
            }
            isSpecialArticle.observe(viewLifecycleOwner) {
                binding.toolbar.setToolbarTitle(
                    if (it) getString(R.string.cashback_title) else getString(R.string.profile_contact_faq)
                )
            }
            // Marking the event handled means a redelivered value, such as after the view is
            // recreated, does not open the URL again.
            errorState.observe(viewLifecycleOwner) { event ->
                if (!event.hasBeenHandled) {
                    event.hasBeenHandled = true
                    val urlString = event.content
                    val context = requireContext()
                    intentUtil.openUrl(context, urlString)
                }
            }
        }
    }

    override fun onDestroyView() {
        // Releases the WebView before the base class tears down the view. The safe calls skip this
        // when there is no binding.
        binding?.zendeskWebView?.destroy()
        super.onDestroyView()
    }
}
