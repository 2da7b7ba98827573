/*
 * Shows a non-cancelable alert for a temporary block, once per consumable value. It uses the
 * backend's dialog text when present, or else a plural resource filled with the minutes.
 */
package de.talrato.c24

import androidx.core.text.HtmlCompat
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import de.c24.bankapp.R
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.util.TempBlockInformation

class ShowTemporaryBlockedDialog(val activity: MainActivity) : (ConsumableValue<TempBlockInformation>) -> Unit {
    override fun invoke(value: ConsumableValue<TempBlockInformation>) {
        // Marking the value consumed first stops a repeated delivery of the same value from
        // opening a second dialog.
        if (!value.consumed) {
            value.consumed = true
            val tempBlockInfo = value.value
            // Blocks shorter than a minute are shown as one minute.
            val minutes = tempBlockInfo.blockedUntilInSeconds.let { seconds ->
                if (seconds < 60) 1 else seconds / 60
            }

            val dialogDataFromBackend = tempBlockInfo.dialogData
            // With the fallback text, 150 seconds gives 2 minutes, since the division rounds down,
            // and 30 seconds gives 1.
            val (title, message) = if (dialogDataFromBackend != null) {
                // A missing backend title becomes an empty string.
                Pair(dialogDataFromBackend.title ?: "", HtmlCompat.fromHtml(dialogDataFromBackend.message.toString(), HtmlCompat.FROM_HTML_MODE_LEGACY))
            } else {
                Pair(activity.getString(R.string.three_plus_one_temporary_blocked_title),
                    HtmlCompat.fromHtml(activity.resources.getQuantityString(R.plurals.three_plus_one_temporary_blocked_message, minutes, minutes), HtmlCompat.FROM_HTML_MODE_LEGACY))
            }

            // The dialog is stored on the activity. It can only be left through OK, which runs the
            // optional dismiss callback.
            activity.dialog = MaterialAlertDialogBuilder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok) { _, _ -> tempBlockInfo.onDismissCallback?.invoke() }
                .setCancelable(false)
                .show()
        }
    }
}
