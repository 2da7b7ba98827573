/*
 * Shows a generic error dialog with a single OK button once per event, marking the event handled
 * first. The button runs DismissDialogAction on the fragment.
 */
package de.talrato.c24.pages.profile.settings.pushnotifications

import de.c24.bankapp.R
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.lifecycle.ConsumableValue

internal class ShowErrorDialogLambda(private val fragment: PushNotificationsFragment) :
    Function1<Any?, Unit> {
    override fun invoke(showDialog: Any?) {
        // The observed value must be a ConsumableValue, otherwise this cast throws.
        val event = showDialog as ConsumableValue<*>
        if (!event.hasBeenHandled) {
            event.hasBeenHandled = true
            fragment.showAlertDialog(
                DialogData(
                    title = fragment.getString(R.string.error_title),
                    text = fragment.getString(R.string.error_content),
                    positiveButton = fragment.getString(R.string.dialog_ok)
                ),
                DismissDialogAction(fragment)
            )
        }
    }
}
