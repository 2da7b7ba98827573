package de.talrato.android.sofortident.sdk.ui.cancel

import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import de.talrato.android.sofortident.core.pages.postpone.CancelDialog
import de.talrato.android.sofortident.core.theme.compose.SofortIdentBackground

/**
 * Root composable content of the cancel dialog.
 * Shows [CancelDialog] on the SofortIdent background; on click the result is handed
 * to the parent fragment manager and the dialog is dismissed.
 */
internal class ExternalCancelDialogBackground(
    private val fragment: ExternalCancelDialogFragment,
) {
    @Composable
    fun invoke() {
        SofortIdentBackground {
            // A missing arguments bundle or key is treated as false.
            CancelDialog(
                fragment.viewModel,
                fragment.backPressFlow,
                fragment.navController,
                fragment.arguments?.getBoolean("ARG_IS_BACK_CLICKED") ?: false,
                {
                    // Runs before dismiss() so the fragment is still attached when
                    // parentFragmentManager is read, since that getter throws once detached.
                    fragment.parentFragmentManager.setFragmentResult("CancelDialog", bundleOf())
                    fragment.dismiss()
                },
            )
        }
    }
}
