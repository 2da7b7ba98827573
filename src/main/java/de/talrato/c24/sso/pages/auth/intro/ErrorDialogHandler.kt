/*
 * Observer for a ConsumableValue event that shows a generic error alert titled with the error
 * string, whose OK button uses DialogCancelListener.INSTANCE.
 */
package de.talrato.c24.sso.pages.auth.intro

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import de.c24.bankapp.R
import de.talrato.c24.base.lifecycle.ConsumableValue

class ErrorDialogHandler(
    private val fragment: SsoIntroFragment
) : ((ConsumableValue<Unit>) -> Unit) {
    override fun invoke(event: ConsumableValue<Unit>) {
        // When contentIfNotHandled returns null, no dialog is built or shown.
        event.contentIfNotHandled?.let {
            // The shown dialog is stored in the fragment's alertDialog, so the fragment holds a
            // reference to it.
            fragment.alertDialog = MaterialAlertDialogBuilder(fragment.requireContext())
                .setTitle(R.string.sso_general_error_title)
                .setMessage(R.string.general_error)
                .setPositiveButton(
                    R.string.dialog_ok,
                    DialogCancelListener.INSTANCE
                )
                .show()
        }
    }
}
