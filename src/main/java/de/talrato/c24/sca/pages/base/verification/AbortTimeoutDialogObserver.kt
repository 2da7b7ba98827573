/*
 * Shows or withdraws the timeout-abort dialog from a Boolean signal, storing it in the fragment's
 * shared alertDialog slot so a later false can cancel it; confirming the dialog asks the view
 * model to navigate to the overview after the timeout abort.
 */
package de.talrato.c24.sca.pages.base.verification

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import de.c24.bankapp.R
import de.talrato.c24.sca.pages.base.verification.viewmodel.StrongCustomerAuthenticationVerificationViewModel

class AbortTimeoutDialogObserver(
    private val fragment: SCAVerificationFragment<StrongCustomerAuthenticationVerificationViewModel>,
    private val viewModel: StrongCustomerAuthenticationVerificationViewModel,
) : (Boolean) -> Unit {
    override fun invoke(show: Boolean) {
        // A true value builds a new dialog and overwrites whatever dialog reference the fragment
        // held.
        if (show) {
            fragment.alertDialog = MaterialAlertDialogBuilder(fragment.requireContext())
                .setTitle(R.string.sca_dialog_abort_timeout_title)
                .setMessage(R.string.sca_dialog_abort_timeout_text)
                .setPositiveButton(
                    R.string.sca_dialog_abort_timeout_button,
                ) { _, _ -> viewModel.navigateToOverviewAfterAbortDueToTimeout() }
                .show()
        } else {
            // A false value with no stored dialog does nothing.
            fragment.alertDialog?.cancel()
        }
    }
}
