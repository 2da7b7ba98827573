/*
 * Fragment for replying to a shared-account invitation, where the user can accept it, decline it
 * or leave the page. initUI wires the toolbar, system back, the buttons, the checkbox, the terms
 * link and the error view to the view model, mostly by launching coroutine objects through
 * launchSingleJob in viewModelScope. observeViewModelData maps the view model's LiveData onto the
 * binding: button enabled and loading states, one-shot toasts, the decline dialog and the page
 * state. Declining takes two steps: the back button posts DialogData to bottomSheetEvents, and the
 * observer shows the dialog whose confirm callback launches DeclineInvitationCoroutine.
 */
package de.talrato.c24.account.pages.sharedAccounts.invitationReply

import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import de.c24.bankapp.R
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers
import de.talrato.c24.account.databinding.FragmentSharedAccountInvitationReplyBinding
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.account.pages.savingsRules.selection.screen.setClickableLinksPrimary
import de.talrato.c24.account.pages.sharedAccounts.invitationReply.viewModel.AcceptInvitationCoroutine
import de.talrato.c24.account.pages.sharedAccounts.invitationReply.viewModel.DeclineInvitationCoroutine
import de.talrato.c24.account.pages.sharedAccounts.invitationReply.viewModel.InvitationReplyAcceptedState
import de.talrato.c24.account.pages.sharedAccounts.invitationReply.viewModel.NavigateBackCoroutine
import de.talrato.c24.account.pages.sharedAccounts.invitationReply.viewModel.OpenTermsPdfCoroutine
import de.talrato.c24.account.pages.sharedAccounts.invitationReply.viewModel.ReloadStateCoroutine
import de.talrato.c24.account.pages.sharedAccounts.invitationReply.viewModel.SharedAccountInvitationReplyViewModel
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.delegates.imageloader.ImageLoader
import de.talrato.c24.base.pages.BasePageFragment
import de.talrato.c24.commonui.extensions.applyInsetMargins
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView
import kotlinx.serialization.json.Json
import org.koin.core.parameter.parametersOf
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class SharedAccountInvitationReplyFragment :
    BasePageFragment<SharedAccountInvitationReplyViewModel, FragmentSharedAccountInvitationReplyBinding>(
        R.layout.fragment_shared_account_invitation_reply,
    ) {

    override val viewModel: SharedAccountInvitationReplyViewModel by viewModel()

    /**
     * Koin's inject is lazy, so requireContext() runs only on first access, once the fragment is
     * attached.
     */
    private val json: Json by inject { parametersOf(requireContext()) }

    /** Loads the account icon of the invitation (InvitationReplyRenderer). */
    val imageLoader: ImageLoader by lazy(LazyThreadSafetyMode.SYNCHRONIZED, ImageLoaderProvider(this, null) { parametersOf(requireContext()) })

    override fun bindView(view: View) = FragmentSharedAccountInvitationReplyBinding.bind(view)

    override fun initUI(binding: FragmentSharedAccountInvitationReplyBinding) {
        // Toolbar back and close, as well as the system back press below, all launch the same
        // NavigateBackCoroutine.
        binding.customToolbar.setClosingCallback(object : C24ToolbarView.ToolbarListener {
            override fun onBackClicked() = onCloseClicked()
            override fun onInfoCLicked() = Unit
            override fun onSearchClicked() = Unit
            override fun onCloseClicked() {
                with(viewModel) { viewModelScope.launchSingleJob(block = NavigateBackCoroutine(this, null)) }
            }
        })

        addBackPressCallback {
            with(viewModel) { viewModelScope.launchSingleJob(block = NavigateBackCoroutine(this, null)) }
        }

        // Tracks the denial click, then only asks for confirmation through bottomSheetEvents; the
        // actual decline is launched from that dialog's observer.
        binding.backButton.setOnClickListener {
            trackMatomoEvent(viewModel.tracker, "sharedAccountInvitationReply", "click", "buttonDenial")
            viewModel.bottomSheetEvents.value = DialogData(
                title = viewModel.app.getString(R.string.shared_account_add_participants_cancel_dialog_title),
                message = viewModel.app.getString(R.string.shared_account_add_participants_cancel_dialog_content),
                positiveButton = viewModel.app.getString(R.string.shared_account_add_participants_cancel_dialog_confirm),
                negativeButton = viewModel.app.getString(R.string.shared_account_add_participants_cancel_dialog_cancel),
            )
        }

        // The click is tracked even when the accept is not started.
        binding.nextButton.setOnClickListener { _ ->
            trackMatomoEvent(viewModel.tracker, "sharedAccountInvitationReply", "click", "buttonNext")
            val invitationId = viewModel.accountNumber
            val ownerId = viewModel.sharedAccount?.owner?.fullName
            val accountInfo = viewModel.sharedAccount?.account
            // The invitation can only be accepted once all of its data is loaded
            if (invitationId != null && ownerId != null && accountInfo != null) {
                with(viewModel) {
                    viewModelScope.launchSingleJob(
                        block = AcceptInvitationCoroutine(this, invitationId, ownerId, accountInfo, null),
                    )
                }
            }
        }

        // Tapping the error view reloads the page state through ReloadStateCoroutine.
        binding.errorView.setOnClickListener {
            with(viewModel) { viewModelScope.launchSingleJob(block = ReloadStateCoroutine(this, null)) }
        }

        binding.checkbox.setOnCheckedChangeListener { _, isChecked ->
            viewModel.checkboxChanged(isChecked)
        }

        // Turns the link text inside the checkbox label into a clickable span.
        with(binding.checkbox.htmlTextView) {
            val termsString = getString(R.string.shared_account_invitation_reply_checkbox_link)
            val clickableLink: Pair<String, () -> Unit> = termsString to {
                // Opening the terms ticks the checkbox first, so reading the PDF also counts as
                // agreeing.
                binding.checkbox.setChecked(true)
                with(viewModel) { viewModelScope.launchSingleJob(block = OpenTermsPdfCoroutine(this, null)) }
            }
            setClickableLinksPrimary(clickableLink)
        }

        // One listener reacts to layout changes of the scroll view and the other to scrolling;
        // mode 0 makes ScrollShadowListener toggle this binding's shadow.
        with(binding.scrollView) {
            addOnLayoutChangeListener(ScrollLayoutChangeListener(binding))
            setOnScrollChangeListener(ScrollShadowListener(binding, 0))
        }

        binding.layoutContainer.applyInsetMargins(applyTopMargin = true, applyRightMargin = true, applyBottomMargin = true)
    }

    override fun observeViewModelData(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: SharedAccountInvitationReplyViewModel,
        binding: FragmentSharedAccountInvitationReplyBinding,
    ) {
        // Despite its name, errorEvents carries the enabled flag of the next button.
        viewModel.errorEvents.observe(viewLifecycleOwner) { isEnabled ->
            MobileNumberVerificationHelpers.setButtonEnabled(isEnabled, binding.nextButton)
        }

        // navigationEvents carries the loading flag of the next button.
        viewModel.navigationEvents.observe(viewLifecycleOwner) {
            MobileNumberVerificationHelpers.setButtonLoading(it, binding.nextButton)
        }

        // LiveData hands its last value to every new observer, for example after the view is
        // recreated. The consumed flag keeps the same toast from showing twice.
        viewModel.loadingState.observe(viewLifecycleOwner) { event ->
            if (event.consumed) return@observe
            event.consumed = true
            // content is a string resource id, resolved here into the toast text.
            showImageToast(getString(event.content))
        }

        viewModel.bottomSheetEvents.observe(viewLifecycleOwner) {
            // The first callback, on confirmation, launches the decline. The second only tracks
            // the cancel click.
            showAlertDialog(
                it!!,
                { with(viewModel) { viewModelScope.launchSingleJob(block = DeclineInvitationCoroutine(this, null)) } },
                { trackMatomoEvent(viewModel.tracker, "sharedAccountInvitationReply", "click", "buttonCancel") },
            )
        }

        viewModel.replyEvents.observe(viewLifecycleOwner) {
            // A new renderer is built for each emitted state and draws that state into the
            // binding.
            InvitationReplyRenderer(this, binding).invoke(it)
        }
    }

    override fun showSnackbar(error: String, duration: Int, isError: Boolean, bottomOffset: Int) {
        // After the invitation is accepted, snackbars are dropped. Errors still show in every
        // other state.
        if (viewModel.replyEvents.value != InvitationReplyAcceptedState) {
            super.showSnackbar(error, duration, isError, bottomOffset)
        }
    }

    /**
     * Shows only the progress bar and hides both the error view and the content container.
     */
    fun showLoading(binding: FragmentSharedAccountInvitationReplyBinding) {
        binding.progressBar.isVisible = true
        binding.errorView.isVisible = false
        binding.layoutContainer.isVisible = false
    }
}
