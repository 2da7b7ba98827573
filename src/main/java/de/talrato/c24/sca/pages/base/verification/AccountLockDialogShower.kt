/*
 * Shows the account-lock dialog whenever a Unit event arrives, and closes the host activity once
 * that dialog goes away.
 */
package de.talrato.c24.sca.pages.base.verification

import android.content.Context
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import de.c24.bankapp.R
import de.talrato.c24.sca.pages.base.verification.viewmodel.StrongCustomerAuthenticationVerificationViewModel

class AccountLockDialogShower(
    private val fragment: SCAVerificationFragment<StrongCustomerAuthenticationVerificationViewModel>,
) : (Unit) -> Unit {
    override fun invoke(@Suppress("UNUSED_PARAMETER") lockEvent: Unit) {
        val context = fragment.requireContext()
        fragment.alertDialog = MaterialAlertDialogBuilder(context)
            .setTitle(R.string.sca_verification_dialog_lock_title)
            .setMessage(R.string.sca_verification_dialog_lock_message)
            .setOnDismissListener { fragment.requireActivity().finish() }
            .setPositiveButton(R.string.dialog_ok) { dialog, _ -> dialog.dismiss() }
            .show()
    }
}
