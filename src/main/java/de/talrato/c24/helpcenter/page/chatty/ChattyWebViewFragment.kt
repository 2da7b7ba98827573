/*
 * Shows the chat web page in a dialog and keeps its views in step with ChattySessionViewModel.
 * bindViewModelAsync turns the view model's flows into visibility, progress and URLs to load.
 * initUI sets up back handling, click listeners, WebView settings, the JavaScript bridge and the
 * clients. onDestroyView destroys the WebView and closes any open menu popup.
 */
package de.talrato.c24.helpcenter.page.chatty

import de.talrato.c24.base.navigation.popBackStackTo
import android.app.Activity
import android.net.Uri
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.view.menu.MenuPopupHelper
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.account.pages.sharedAccounts.invitationAccepted.OnClickDispatcher
import de.talrato.c24.base.pages.ViewModelDialogFragment
import de.talrato.c24.helpcenter.databinding.ChattyContentBinding
import de.talrato.c24.helpcenter.page.chatty.viewmodel.ChattyRefreshSessionJob
import de.talrato.c24.helpcenter.page.chatty.viewmodel.ChattySessionViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class ChattyWebViewFragment : ViewModelDialogFragment<ChattySessionViewModel, ChattyContentBinding>(
    layoutId = R.layout.fragment_chatty_web_view
) {

    override val viewModel: ChattySessionViewModel by viewModel()

    override val statusBarColor: Int = R.color.primaryBlue
    /**
     * Exposed to page JavaScript as chattyAppBridge in initUI; it writes agent details into this
     * fragment's view model.
     */
    private val jsBridge = ChattyAppBridge(this)
    /**
     * Pending file request from the page; fileChooserLauncher answers it once and then clears it.
     */
    var fileChooserCallback: ValueCallback<Array<Uri>>? = null
    var menuPopup: MenuPopupHelper? = null

    override fun bindViewModelAsync(
        scope: CoroutineScope,
        viewModel: ChattySessionViewModel,
        binding: ChattyContentBinding
    ) {
        viewModel.isLoading.onEach {
            binding.sessionIdLoadingAnimation.isVisible = it
        }.launchIn(scope)


        viewModel.sessionFailed.onEach { hasFailed ->
            binding.errorView.isVisible = hasFailed
        }.launchIn(scope)

        viewModel.sessionReady.onEach {
            binding.horizontalProgressBar.isVisible = it
        }.launchIn(scope)

        viewModel.hasError.onEach {
            binding.deepLinkProgressBar.isVisible = it
        }.launchIn(scope)

        viewModel.retryCount.onEach {
            binding.horizontalProgressBar.progress = it
        }.launchIn(scope)

        viewModel.uiState.onEach {
            binding.webView.isInvisible = !it
        }.launchIn(scope)

        // Every emitted URL is loaded into the WebView, replacing the current page.
        viewModel.sessionUrls.onEach {
            binding.webView.loadUrl(it)
        }.launchIn(scope)

        viewModel.responseState.filterNotNull().onEach(AgentStateBinder(binding, this))
            .launchIn(scope)

        viewModel.dismissEvents.onEach(
            ChattyAlertCollector(this, viewModel)
        ).launchIn(scope)

        // The refresh job runs in viewModelScope, so it keeps going after this binding scope is
        // cancelled, until the view model is cleared.
        viewModel.navigationEvents.onEach { data ->
            showAlertDialog(data, onPositive = {
                viewModel.viewModelScope.launch(block = ChattyRefreshSessionJob(viewModel))
            })
        }.launchIn(scope)
    }

    override fun bindView(view: View): ChattyContentBinding {
        return ChattyContentBinding.bind(view)
    }

    override fun initUI(binding: ChattyContentBinding) {
        withBinding {
            // Back first walks the WebView's history; only when no history is left does it leave
            // through the navigation delegate.
            addBackPressCallback {
                if (webView.canGoBack()) {
                    webView.goBack()
                } else {
                    viewModel.navigationDelegate.popBackStackTo()
                }
            }

            withBinding {
                menuImage.setOnClickListener(ChattyClickListener(this@ChattyWebViewFragment, this, 0))

                chattyToolbar.setClosingCallback(ChattyToolbarListener(this@ChattyWebViewFragment))

                errorView.setOnClickListener(OnClickDispatcher(this@ChattyWebViewFragment, 15))

                with(webView) {
                    // JavaScript and DOM storage serve the chat page and the script injected by
                    // ChattyWebViewClient. The wide viewport with overview mode fits the page to
                    // the screen width. Media waits for a user gesture before playing.
                    with(settings) {
                        setSupportZoom(false)
                        loadWithOverviewMode = true
                        useWideViewPort = true
                        javaScriptEnabled = true
                        mediaPlaybackRequiresUserGesture = true
                        allowContentAccess = true
                        allowFileAccess = true
                        domStorageEnabled = true
                    }
                    // The name must match the one the injected script calls. By WebView rules, the
                    // object only appears to page JavaScript after the next page load.
                    addJavascriptInterface(jsBridge, "chattyAppBridge")
                    webViewClient = ChattyWebViewClient(
                        fragment = this@ChattyWebViewFragment,
                        webView = this
                    )
                    webChromeClient = ChattyWebChromeClient(this@ChattyWebViewFragment)
                }
            }
        }

    }

    override val hasLightStatusBar: Boolean = false
    /**
     * Registered as a property initializer because activity-result launchers must be registered
     * before the fragment is created.
     */
    internal val fileChooserLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // parseResult turns the returned intent into the picked URIs, which can be null.
            fileChooserCallback?.onReceiveValue(
                WebChromeClient.FileChooserParams.parseResult(
                    result.resultCode,
                    result.data
                )
            )
        } else {
            // A cancelled or failed pick still answers the request, with an empty array.
            fileChooserCallback?.onReceiveValue(arrayOf())
        }
        // Cleared so the same callback is never answered twice.
        fileChooserCallback = null
    }

    override fun onDestroyView() {
        // The WebView is destroyed while the binding still exists, before super tears the view
        // down.
        binding?.webView?.run {
            destroy()
        }
        menuPopup?.apply {
            if (isShowing) {
                dismiss()
            }
        }
        super.onDestroyView()
    }

}
