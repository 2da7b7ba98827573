package de.talrato.c24.multibanking.pages.multistep.children.webredirect

import android.annotation.SuppressLint
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import de.talrato.c24.base.lifecycle.observeEvent
import de.talrato.c24.base.pages.addBackPressCallback
import de.talrato.c24.multibanking.R
import de.talrato.c24.multibanking.databinding.FragmentMultistepWebBinding
import de.talrato.c24.multibanking.pages.multistep.children.MultiStepChildBaseFragment
import de.talrato.c24.multibanking.pages.multistep.children.webredirect.viewmodel.MultiStepWebViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Hosts the web redirect step of the multistep flow and guards leaving it with back navigation or
 * an abort dialog.
 */
public class MultiStepWebFragment :
    MultiStepChildBaseFragment<MultiStepWebViewModel, FragmentMultistepWebBinding>(
        R.layout.fragment_multistep_web,
    ),
    MultiStepWebViewClient.Callback {

    private var confirmDialog: AlertDialog? = null

    override fun bindView(view: View): FragmentMultistepWebBinding {
        return FragmentMultistepWebBinding.bind(view)
    }

    override val viewModel: MultiStepWebViewModel by viewModel()

    override fun initUI(binding: FragmentMultistepWebBinding) {
        initWebView(binding)

        // Back press is handed to the view model with whether the web view has history, so it can
        // choose between going back a page and asking to abort.
        addBackPressCallback { viewModel.onBackPressed(binding.webView.canGoBack()) }

        // Show the progress bar until the content is shown
        binding.contentSwitcher.showProgressbar()

        viewModel.setToolbarTitle(getString(R.string.pfm_decoupled_case_title))
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun initWebView(binding: FragmentMultistepWebBinding, reload: Boolean = false) = with(binding.webView) {

        // This fragment receives page-finished callbacks, whose code may be null, and forwards
        // them to the view model.
        webViewClient = MultiStepWebViewClient(this@MultiStepWebFragment)
        webChromeClient = WebChromeClient()

        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.cacheMode = WebSettings.LOAD_DEFAULT

        settings.allowFileAccess = true

        // Reload the page if requested
        if (reload) {
            reload()
        }
    }

    override fun onPageFinished(code: Int?) {
        viewModel.onPageFinished(code)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the chrome client and download listener, then destroys the web view together
        // with the fragment's view.
        binding?.webView?.apply {
            setWebChromeClient(null)
            setDownloadListener(null)
            removeAllViews()
            destroy()
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Dismisses a still-open abort dialog so it does not outlive the fragment's context.
        confirmDialog?.dismiss()
    }

    override fun observeViewModelData(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: MultiStepWebViewModel,
        binding: FragmentMultistepWebBinding,
    ) = with(viewModel) {

        // The main multistep type has been loaded from the backend.
        liveMultiStep.observe(viewLifecycleOwner) { multiStep ->
            multiStep.processId?.let { setProcessId(it) }
            // Load the web url to start the decoupled process in the web view
            multiStep.tasks
                ?.firstOrNull()
                ?.openRedirectWebview
                ?.url
                ?.let(binding.webView::loadUrl)
        }

        // Go back in the web view to not leave the decoupled process
        goBackInWebView.observeEvent(viewLifecycleOwner) { binding.webView.goBack() }

        // Open the dialog to get the confirm from the user before leaving the decoupled process
        showAbortConfirmDialog.observeEvent(viewLifecycleOwner) {
            // No abort dialog is shown while the content switcher's overlay is visible.
            if (!binding.contentSwitcher.isOverlayVisible) {
                // The reference is kept so onDetach can dismiss the dialog.
                confirmDialog = MaterialAlertDialogBuilder(requireContext())
                    .setTitle(R.string.pfm_multistep_close_dialog_title)
                    .setMessage(getString(R.string.pfm_multistep_close_dialog_message))
                    .setPositiveButton(R.string.pfm_multistep_close_dialog_confirm) { _, _ ->
                        // User decided to leave the decoupled process
                        viewModel.onAbortConfirmClicked()
                    }
                    .setNegativeButton(R.string.pfm_multistep_close_dialog_decline, null)
                    .show()
            }
        }

        // The website has been loaded, and we can remove the spinner and show the content
        showContent.observe(viewLifecycleOwner) { binding.contentSwitcher.showContent() }

        // Re-applies the clients and settings, then reloads the current page.
        initWebView.observeEvent(viewLifecycleOwner) { initWebView(binding, reload = true) }

        // Show any error message via the ContentSwitcher
        errorOnRetryListener.observeEvent(viewLifecycleOwner) { (message, callback) ->
            binding.contentSwitcher.showError(message, callback)
        }
    }
}
