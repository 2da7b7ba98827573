/*
 * Handles a one-shot discard request by showing a confirmation dialog whose positive button leaves
 * the screen through navigateUp. The dialog is kept in the fragment's alertDialog field.
 */
package de.talrato.c24.pages.profile.settings.editemail

import androidx.navigation.fragment.findNavController

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import de.c24.bankapp.R
import de.talrato.c24.base.lifecycle.ConsumableValue

internal class DiscardChangesDialogHandler(
    private val fragment: EditEmailFragment
) : (ConsumableValue<Unit>) -> Unit {
    override fun invoke(it: ConsumableValue<Unit>) {
        if (!it.isConsumed) {
            // Marked before anything is shown, so a redelivered value shows nothing.
            it.isConsumed = true
            it.value
            // Closing the previous dialog first keeps at most one open. The cancel button has no
            // listener and only dismisses the dialog.
            fragment.alertDialog?.dismiss()
            fragment.alertDialog = MaterialAlertDialogBuilder(fragment.requireContext())
                .setTitle(R.string.discard_changes)
                .setMessage(R.string.discard_changes_message)
                .setNegativeButton(R.string.dialog_cancel, null)
                .setPositiveButton(R.string.discard_changes) { _, _ -> fragment.findNavController().navigateUp() }
                .show()
        }
    }
}
