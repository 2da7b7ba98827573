/*
 * Runs a multi-step flow screen that shows whichever child fragment the view model picks in one
 * container, and mirrors view model state onto the toolbar, progress bar, overlays and error view.
 * User actions such as toolbar back and close, system back, the info caret and dialog buttons are
 * forwarded to the view model. One-shot events are marked handled and then turned back into view
 * model calls, so the view model emits an event and the fragment starts the matching action. An
 * SMS TAN manager runs from onCreate to onDestroy and is reached through the SMS callback methods.
 */
package de.talrato.c24.multibanking.pages.multistep.parent

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.commit
import androidx.lifecycle.LifecycleOwner
import de.talrato.c24.base.pages.NavigationFragment
import de.talrato.c24.base.pages.addBackPressCallback
import de.talrato.c24.base.pages.showAlertDialog
import de.talrato.c24.commonui.extensions.applyInsetMargins
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeStyle
import de.talrato.c24.commonui.views.textdrawable.TextDrawable
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView
import de.talrato.c24.multibanking.R
import de.talrato.c24.multibanking.base.data.MultiStep
import de.talrato.c24.multibanking.base.data.SkipAction
import de.talrato.c24.multibanking.base.data.UserInput
import de.talrato.c24.multibanking.databinding.FragmentMultiStepParentBinding
import de.talrato.c24.multibanking.pages.multistep.parent.viewmodel.MultiStepParentViewModel
import de.talrato.c24.multibanking.utils.smsRetriever.SMSTanManager
import io.reactivex.Observable
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.KoinComponent

/**
 * Acts as the SMS TAN manager's callback and exposes observeSmsTan and notifySmsTanConsumed to
 * users of MultiStepParentCallback.SMS, which both delegate to the one manager instance.
 */
internal class MultiStepParentFragment : NavigationFragment<FragmentMultiStepParentBinding, MultiStepParentViewModel>(R.layout.fragment_multi_step_parent), SMSTanManager.Callback,
    MultiStepParentCallback.SMS, KoinComponent {
    override val viewModel by viewModel<MultiStepParentViewModel>()

    /**
     * Lazy, so viewModel.crashUtils is first read when onCreate calls startListening; the fragment
     * itself is passed as the callback.
     */
    private val smsTanManager by lazy {
        SMSTanManager(viewModel.crashUtils, this)
    }

    /**
     * Only called from the multiStep observer; it passes the step, possibly null, straight to the
     * view model.
     */
    private fun onNewStep(multiStep: MultiStep?) {
        viewModel.onNewStep(multiStep)
    }

    override fun notifySmsTanConsumed() {
        smsTanManager.onTanConsumed()
    }

    override fun observeSmsTan(): Observable<SMSTanManager.SmsOtpResponse> = smsTanManager.observeSmsTan()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Listening is tied to the fragment's lifecycle rather than its view's, so it keeps
        // running while the view is recreated; onDestroy pairs it with stopListening.
        smsTanManager.startListening(requireContext())
    }

    override fun onDestroy() {
        super.onDestroy()
        smsTanManager.stopListening(requireContext())
    }

    override fun bindView(view: View) = FragmentMultiStepParentBinding.bind(view)

    override fun initUI(binding: FragmentMultiStepParentBinding) {
        with(binding) {
            // Only left and right inset margins are applied here.
            multiStepCoordinatorLayout.applyInsetMargins(applyLeftMargin = true, applyRightMargin = true)
            customToolbar.setClosingCallback(object : C24ToolbarView.ToolbarListener {
                // The back arrow behaves exactly like close, so both end in
                // viewModel.onCloseClicked.
                override fun onBackClicked() {
                    onCloseClicked()
                }

                override fun onCloseClicked() {
                    viewModel.onCloseClicked()
                }

                // Left empty; the info action goes through the caret button set up below.
                override fun onInfoCLicked() {
                }

                override fun onSearchClicked() {
                }
            })

            // Replaces the caret image with a size-20 light info-circle icon in the primary color;
            // liveShowInfoIcon decides whether it is visible.
            customToolbar.binding.caretButton.setImageDrawable(
                TextDrawable(requireContext()).apply {
                    setFontAwesomeIcon(
                        size = 20f,
                        color = ContextCompat.getColor(context, de.c24.bankapp.R.color.primary),
                        fontAwesomeStyle = FontAwesomeStyle.LIGHT,
                        icon = FontAwesomeIcon.INFO_CIRCLE.code
                    )
                }
            )
            customToolbar.setCaretButtonCallback {
                viewModel.openInfoSheet()
            }

            // The loading overlay has its own toolbar, so back and close are wired there too and
            // lead to the same view model call.
            fullscreenLoadingToolbar.setClosingCallback(object : C24ToolbarView.ToolbarListener {
                override fun onBackClicked() {
                    onCloseClicked()
                }

                override fun onCloseClicked() {
                    viewModel.onCloseClicked()
                }

                override fun onInfoCLicked() {
                }

                override fun onSearchClicked() {
                }
            })

            // System back is not handled locally; the view model decides what it means for the
            // current step.
            addBackPressCallback { // Back press is sent to the viewModel.
                viewModel.onBackPressed()
            }
            // Hides the base state controller, because this screen shows loading, errors and
            // overlays through contentSwitcher and fullscreenLoadingOverlay.
            uiHandlerProvider.stateController.setVisible(false)
        }
    }

    override fun observeViewModelData(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: MultiStepParentViewModel,
        binding: FragmentMultiStepParentBinding
    ) {
        // Observed with the fragment as owner rather than viewLifecycleOwner, so it follows the
        // fragment's lifecycle; the value is cast to a nullable MultiStep.
        viewModel.multiStep.observe(this) {
            onNewStep(it as MultiStep?)
        }

        // Events are handled only once: each one is marked as handled before its content is used.
        viewModel.showAbortConfirmationDialog
            .observe(viewLifecycleOwner) { multiStepDataEvent ->
                if (!multiStepDataEvent.hasBeenHandled) {
                    multiStepDataEvent.hasBeenHandled = true
                    val alertDialogData = multiStepDataEvent.content
                    // An update-all process gets three buttons: skip NEXT, skip ALL, or just
                    // dismiss; any other process gets one button that skips ALL.
                    if (alertDialogData.isUpdateAllProcess) {
                        showAlertDialog(
                            alertDialogData.dialogData,
                            { viewModel.onAbortConfirmClicked(SkipAction.NEXT) },
                            { viewModel.onAbortConfirmClicked(SkipAction.ALL) },
                            { alertDialog?.dismiss() },
                        )
                    } else {
                        showAlertDialog(
                            alertDialogData.dialogData,
                            { viewModel.onAbortConfirmClicked(SkipAction.ALL) },
                        )
                    }
                }
            }

        // Each new child hides the full-screen loader and switches back to content before it
        // replaces whatever is in childContainer.
        viewModel.currentChild.observe(viewLifecycleOwner) { fragment ->
            binding.fullscreenLoadingOverlay.isVisible = false
            binding.contentSwitcher.showContent()
            // allowStateLoss lets the replace go through after the state was saved without
            // throwing, at the cost of losing that transaction if the state is restored.
            childFragmentManager.commit(allowStateLoss = true) {
                replace(R.id.childContainer, fragment)
            }
        }

        viewModel.showOverlayMessage.observe(viewLifecycleOwner) { overlayMessage ->
            binding.contentSwitcher.showOverlay(overlayMessage)
        }

        viewModel.showFullScreenOverlay.observe(viewLifecycleOwner) { setVisible ->
            binding.fullscreenLoadingOverlay.isVisible = setVisible
        }

        viewModel.showError.observe(viewLifecycleOwner) { multistepErrorDisplayEvent ->
            if (!multistepErrorDisplayEvent.hasBeenHandled) {
                multistepErrorDisplayEvent.hasBeenHandled = true
                // The event content splits into a message id and the callback run when the error
                // view is clicked.
                val (errorMessageId, clickCallback) = multistepErrorDisplayEvent.content
                binding.contentSwitcher.showError(
                    errorMessageId,
                    clickCallback
                )
            }
        }

        viewModel.liveToolbarTitle.observe(viewLifecycleOwner) { toolbarTitle ->
            binding.customToolbar.setToolbarTitle(toolbarTitle)
        }

        viewModel.liveShowToolbar.observe(viewLifecycleOwner) { visible ->
            binding.customToolbar.isVisible = visible
        }

        viewModel.liveShowInfoIcon.observe(viewLifecycleOwner) { visible ->
            binding.customToolbar.setCaretVisible(visible)
        }

        viewModel.liveShowProgressBar.observe(viewLifecycleOwner) { visible ->
            binding.progressBar.isVisible = visible
        }

        // The view model emits the skip action as an event, and the fragment hands it back through
        // onSendSkipAction once.
        viewModel.liveSkipAction.observe(viewLifecycleOwner) { multistepSkipActionDisplayEvent ->
            if (!multistepSkipActionDisplayEvent.hasBeenHandled) {
                multistepSkipActionDisplayEvent.hasBeenHandled = true
                val skipAction = multistepSkipActionDisplayEvent.content
                viewModel.onSendSkipAction(skipAction)
            }
        }

        viewModel.liveEncryptedInputData.observe(viewLifecycleOwner) { multistepUserDisplayEvent ->
            if (!multistepUserDisplayEvent.hasBeenHandled) {
                multistepUserDisplayEvent.hasBeenHandled = true
                // The content pairs the bank credentials with a flag saying whether they are
                // already encrypted; both go into one UserInput.
                val (inputData, encrypt) = multistepUserDisplayEvent.content
                viewModel.sendUserInput(
                    UserInput(
                        userBankCredentials = inputData,
                        credentialValuesEncrypted = encrypt,
                    ),
                )
            }
        }

        // Unlike the event above, this one already carries a complete UserInput.
        viewModel.liveSendUserInput.observe(viewLifecycleOwner) { multistepUserInputDisplayEvent ->
            if (!multistepUserInputDisplayEvent.hasBeenHandled) {
                multistepUserInputDisplayEvent.hasBeenHandled = true
                val userInput = multistepUserInputDisplayEvent.content
                viewModel.sendUserInput(userInput)
            }
        }

        viewModel.liveOpenWebView.observe(viewLifecycleOwner) { multistepOpenWebViewEvent ->
            if (!multistepOpenWebViewEvent.hasBeenHandled) {
                multistepOpenWebViewEvent.hasBeenHandled = true
                viewModel.openWebView()
            }
        }

        viewModel.liveConfirmAction.observe(viewLifecycleOwner) { multistepProceedActionEvent ->
            if (!multistepProceedActionEvent.hasBeenHandled) {
                multistepProceedActionEvent.hasBeenHandled = true
                // The boolean from the event is passed unchanged to getConfirmAction.
                val proceedBgr: Boolean = multistepProceedActionEvent.content
                viewModel.getConfirmAction(proceedBgr)
            }
        }

        // Shows or hides only the toolbar's closing X; the back arrow listener above is not
        // affected.
        viewModel.liveShowClosingAction.observe(viewLifecycleOwner) { visible ->
            binding.customToolbar.setClosingXVisible(visible)
        }
    }
}
