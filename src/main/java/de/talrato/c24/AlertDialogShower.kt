/*
 * Builds a Material alert dialog from DialogData, shows it, and stores the shown dialog in the
 * activity's dialog field.
 */
package de.talrato.c24

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import de.talrato.c24.base.data.DialogData

internal class AlertDialogShower(
    val activity: MainActivity,
) : (DialogData) -> Unit {

    override fun invoke(dialogData: DialogData) {
        activity.dialog = MaterialAlertDialogBuilder(this.activity).apply {
            setTitle(dialogData.title)
            setMessage(dialogData.message)
            // Clicks are routed to DialogClickListener: index 0 for the positive button, 1 for the
            // negative one.
            setPositiveButton(dialogData.positiveButton, DialogClickListener(activity, 0))
            // The negative button is added only when DialogData supplies one, so a null value
            // gives a single-button dialog.
            dialogData.negativeButton?.let {
                setNegativeButton(
                    it,
                    DialogClickListener(activity, 1)
                )
            }
            setCancelable(dialogData.cancelable)
        }.show()
    }
}
