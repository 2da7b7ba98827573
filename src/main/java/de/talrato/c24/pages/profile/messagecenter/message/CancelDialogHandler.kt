/*
 * Shows a cancel confirmation for a one-shot event. The value is marked consumed first, so a
 * redelivered event does nothing. A new dialog opens only when the fragment's activeDialog is
 * absent or no longer showing, which keeps dialogs from stacking. OK finishes the host activity,
 * and the negative button only closes the dialog.
 */
package de.talrato.c24.pages.profile.messagecenter.message

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import de.c24.bankapp.R
import de.talrato.c24.base.lifecycle.ConsumableValue

class CancelDialogHandler(
    private val fragment: MessageFragment,
) : Function1<ConsumableValue<*>, Unit> {
    override fun invoke(p1: ConsumableValue<*>) {
        if (!p1.isConsumed) {
            p1.isConsumed = true
            if (fragment.activeDialog == null || fragment.activeDialog?.isShowing != true) {
                fragment.activeDialog = MaterialAlertDialogBuilder(fragment.requireContext())
                    .setTitle(R.string.message_center_cancel_title)
                    .setMessage(R.string.message_center_cancel_message)
                    .setPositiveButton(R.string.dialog_ok) { _, _ ->
                        fragment.activity?.finish()
                    }
                    .setNegativeButton(R.string.message_center_cancel_negative, null)
                    .show()
            }
        }
    }
}
