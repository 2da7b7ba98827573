/*
 * Shows a non-cancelable Material alert for each AlertDialogData it receives. The OK button runs
 * the data's listener, and the shown dialog is stored on the activity.
 */
package de.talrato.c24

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import de.talrato.c24.multibanking.base.data.AlertDialogData

class AlertDialogObserver(private val activity: MainActivity) : Function1<AlertDialogData, Unit> {
    override operator fun invoke(alertDialogData: AlertDialogData) {
        val builder = MaterialAlertDialogBuilder(activity)
        // Back and outside taps cannot dismiss it, so the OK button's listener is the only way
        // out.
        builder.setCancelable(false)
        builder.setMessage(alertDialogData.message)
        builder.setPositiveButton(android.R.string.ok) { _, _ -> alertDialogData.listener() }
        alertDialogData.titleRes?.let {
            builder.setTitle(it)
        }
        // Storing the shown dialog replaces the activity's previous reference to it.
        activity.dialog = builder.show()
    }
}
