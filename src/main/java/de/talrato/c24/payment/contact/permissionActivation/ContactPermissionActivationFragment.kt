/*
 * Shows a dialog asking for read access to contacts and reports the outcome to
 * PermissionActivationViewModel. The view model's loading flow drives the activate button, while
 * toolbar close, toolbar back and system back all lead to the same back navigation. Tapping
 * activate records a tracking event and starts the permission request through a launcher
 * registered in initUI. The fragment maps the result to allow or deny calls on the view model.
 * Three phrases in the explanation text become links that each ask the view model for a PDF.
 */
package de.talrato.c24.payment.contact.permissionActivation

import android.Manifest
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.lifecycleScope
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.account.pages.savingsRules.selection.screen.setClickableLinksPrimary
import de.talrato.c24.base.navigation.requestContactsPermission
import de.talrato.c24.base.pages.ViewModelDialogFragment
import de.talrato.c24.base.util.PermissionResult
import de.talrato.c24.commonui.extensions.applyInsetMargins
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView
import de.talrato.c24.payment.contact.permissionActivation.viewmodel.PermissionActivationViewModel
import de.talrato.c24.payment.databinding.ActivationBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class ContactPermissionActivationFragment :
    ViewModelDialogFragment<PermissionActivationViewModel, ActivationBinding>(R.layout.fragment_contact_permission_activation) {

    override val viewModel: PermissionActivationViewModel by viewModel()

    override fun bindView(view: View) = ActivationBinding.bind(view)

    override fun bindViewModelAsync(
        scope: CoroutineScope,
        viewModel: PermissionActivationViewModel,
        binding: ActivationBinding
    ) {
        // Collected in the scope the base class passes in, so the button follows each loading
        // value for as long as that scope runs.
        viewModel.loadingState
            .onEach { isLoading -> binding.activatePermissionButton.setLoading(isLoading) }
            .launchIn(scope)
    }

    override fun initUI(binding: ActivationBinding) {
        // Search and info callbacks stay empty; only close acts, and back reuses it.
        binding.toolbar.setClosingCallback(object : C24ToolbarView.ToolbarListener {
            override fun onCloseClicked() = viewModel.navigateBackFromPermissionActivation()

            override fun onBackClicked() = onCloseClicked()

            override fun onSearchClicked() {
            }

            override fun onInfoCLicked() {
            }
        })

        // System back uses the same call as the toolbar, so every way out of the dialog goes
        // through one view model method.
        this.addBackPressCallback { viewModel.navigateBackFromPermissionActivation() }

        binding.contentLayout.applyInsetMargins(applyTopMargin = true, applyBottomMargin = true, applyLeftMargin = true, applyRightMargin = true)

        binding.activatePermissionButton.setOnClickListener {
            viewModel.tracker.trackMatomoEvent(
                "ContactBook",
                "click",
                "buttonContactBookActivateFunction"
            )

            // Reads the lateinit launcher, which is assigned only by the coroutine at the end of
            // initUI, so that assignment must have run before the first tap.
            permissionRequestLauncher.launch(Manifest.permission.READ_CONTACTS)
        }

        binding.discoverMoreButton.setOnClickListener {
            viewModel.onDiscoverMoreClicked()
        }

        val explanation = binding.explanation
        // Each pair couples a link text with the view model call to run for it.
        val privacyLink = Pair(
            getString(R.string.contact_activation_explanation_privacy_link),
            { viewModel.fetchPrivacyPolicyPdf() }
        )

        val contactBookLink = Pair(
            getString(R.string.contact_activation_explanation_contact_book_privacy_link),
            { viewModel.fetchContactBookPrivacyPdf() }
        )

        val transferConditionLink = Pair(
            getString(R.string.contact_activation_explanation_contact_book_transfer_condition_link),
            { viewModel.fetchContactBookTransferConditionPdf() }
        )

        explanation.setClickableLinksPrimary(
            privacyLink,
            contactBookLink,
            transferConditionLink
        )

        viewLifecycleOwner.lifecycleScope.launch {
            // GRANTED allows the contact book, NOT_GRANTED and NEVER_ASK_SELECTED both deny it,
            // and any other result is ignored.
            permissionRequestLauncher = requestContactsPermission(
                fragment = this@ContactPermissionActivationFragment,
                onActivityResult = { result ->
                    when (result) {
                        PermissionResult.GRANTED -> viewModel.allowContactBookAndNavigate()
                        PermissionResult.NOT_GRANTED, PermissionResult.NEVER_ASK_SELECTED -> viewModel.denyContactBookAndNavigate()
                        else -> {
                        }
                    }
                }
            )
        }
    }

    /**
     * Assigned once from requestContactsPermission in initUI and read by the activate button.
     */
    lateinit var permissionRequestLauncher: ActivityResultLauncher<String>
}
