/*
 * Shows an alert for a temporary card block, once per consumable value, with the remaining time
 * given in seconds or minutes.
 */
package de.talrato.c24

import androidx.core.text.HtmlCompat
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import de.c24.bankapp.R
import de.talrato.c24.base.lifecycle.ConsumableValue

class ShowTemporaryCardBlockedDialog(val activity: MainActivity) : (ConsumableValue<Int>) -> Unit {
    override fun invoke(value: ConsumableValue<Int>) {
        // Marking the value consumed first keeps the same value from showing the dialog twice.
        if (!value.consumed) {
            value.consumed = true
            val seconds = value.content
            val finalTimeLabel: String
            // Below a minute the time is shown in seconds, otherwise in minutes.
            val minutes = seconds.let {
                if (it < 60) {
                    finalTimeLabel = activity.getString(R.string.sekunden)
                    it
                } else {
                    finalTimeLabel = activity.getString(R.string.minuten)
                    // For example, 150 seconds shows as 2 minutes, while 45 stays 45 with the
                    // seconds label.
                    it / 60
                }
            }

            // The count picks the plural form and fills the first format argument; the label fills
            // the next two.
            val message = HtmlCompat.fromHtml(activity.resources.getQuantityString(R.plurals.three_plus_one_temporary_card_blocked_message, minutes, minutes, finalTimeLabel, finalTimeLabel), HtmlCompat.FROM_HTML_MODE_LEGACY)

            // Unlike the general block dialog, this one stays cancelable, and OK only dismisses
            // it.
            activity.dialog = MaterialAlertDialogBuilder(activity)
                .setTitle(R.string.three_plus_one_temporary_card_blocked_title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok) { dialog, _ -> dialog.dismiss() }
                .show()
        }
    }
}
