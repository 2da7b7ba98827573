/*
 * Shows a phone verification bottom sheet in Compose for an ActionDialog that arrives through the
 * fragment arguments. newInstance stores the ActionDialog in the arguments, and a lazy property
 * reads it back when onCreateView passes it to the view model. On a successful code check, the
 * sheet posts a fragment result with the success flag and the redirect URL, then dismisses itself.
 * Pausing the fragment also closes the sheet.
 */
package de.talrato.android.sofortident.core.pages.phoneverification.presentation

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import de.talrato.android.sofortident.core.pages.entry.domain.model.ValidateSecurityCodeResult
import de.talrato.android.sofortident.core.pages.entry.domain.model.entry.ActionDialog
import de.talrato.android.sofortident.core.pages.phoneverification.PhoneVerificationViewModel
import de.talrato.android.sofortident.core.shared.navigation.controller.SofortIdentNavController
import de.talrato.android.sofortident.core.shared.presentation.createAssistedViewModelFactory
import de.talrato.android.sofortident.core.theme.compose.SofortIdentTheme
import de.talrato.android.sofortident.sdk.R
import javax.inject.Inject

internal class CorePhoneVerificationFragment : BottomSheetDialogFragment() {

    /**
     * The view model factory reads creator when viewModel is first used, so both injected fields
     * must be set before onCreateView runs.
     */
    @Inject
    lateinit var creator: PhoneVerificationViewModel.Creator

    @Inject
    lateinit var navController: SofortIdentNavController

    // Use lazy delegate to initialize actionDialog only when it is first accessed.
    @Suppress("DEPRECATION")
    private val actionDialog: ActionDialog by lazy {
        val args = arguments
        // On API 33 and later the typed getParcelable is used. Older versions use the untyped call
        // with a safe cast, so a value of another type becomes null.
        val dialog = when {
            args == null -> null
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ->
                args.getParcelable(ARG_ACTION_DIALOG, ActionDialog::class.java)
            else -> args.getParcelable<Parcelable>(ARG_ACTION_DIALOG) as? ActionDialog
        }
        // Missing arguments or a wrong value type throw IllegalStateException on first access,
        // which happens in onCreateView.
        dialog ?: error("ACTION DIALOG not found")
    }

    private val viewModel: PhoneVerificationViewModel by viewModels {
        createAssistedViewModelFactory(creator)
    }

    private fun triggerSuccessListener(result: ValidateSecurityCodeResult) {
        // requireParentFragment throws if this sheet was not shown as a child fragment.
        val fragmentManager = requireParentFragment()

        // Only this path posts a result. Closing the sheet through onDismiss sends nothing, so
        // listeners only ever receive is_success set to true.
        val listenerBundle = bundleOf(
            KEY_IS_SUCCESS to true,
            KEY_REDIRECT_URL to result.redirectUrl
        )
        // This is the Fragment extension called on the parent, so the result goes to the parent's
        // own parent fragment manager.
        fragmentManager.setFragmentResult(
            VERIFICATION_REQUEST_KEY,
            listenerBundle
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme is set here, before onCreateDialog, so the dialog is built with it.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        if (dialog is BottomSheetDialog) {
            // The sheet opens fully expanded, and because the collapsed state is skipped, dragging
            // it down hides it.
            dialog.behavior.apply {
                skipCollapsed = true
                state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return dialog
    }

    override fun onPause() {
        super.onPause()
        // The sheet closes whenever the host leaves the foreground, so it is never restored after
        // a pause.
        dismiss()
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView {
        return ComposeView(requireContext()).apply {
            // The view model gets the dialog before setContent, so the first composition already
            // has it.
            viewModel.setActionDialog(actionDialog)
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                SofortIdentTheme {
                    // The result is posted before dismiss so the parent receives it while this
                    // fragment is still attached.
                    val onSuccess: (ValidateSecurityCodeResult) -> Unit =
                        { validationResult ->
                            triggerSuccessListener(validationResult)
                            this@CorePhoneVerificationFragment.dismiss()
                        }
                    val onDismiss: () -> Unit = {
                        this@CorePhoneVerificationFragment.dismiss()
                    }

                    PhoneVerificationSheet(
                        viewModel,
                        navController,
                        onSuccess,
                        onDismiss
                    )
                }
            }
        }
    }


    companion object {
        private const val ARG_ACTION_DIALOG = "action_dialog"

        const val VERIFICATION_REQUEST_KEY = "verification_request_key"
        const val KEY_IS_SUCCESS = "is_success"
        const val KEY_REDIRECT_URL = "redirect_url"

        fun newInstance(actionDialog: ActionDialog) =
            CorePhoneVerificationFragment().apply {
                arguments = bundleOf(ARG_ACTION_DIALOG to actionDialog)
            }
    }
}
