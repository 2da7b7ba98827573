/*
 * Shows a one-time alert, with title, message, a settings button and a cancel button, when an
 * observed event arrives, and passes RequestPermissionAction, built from the same view model and
 * fragment, as the dialog's action.
 */
package de.talrato.c24.pages.profile.settings.pushnotifications

import de.c24.bankapp.R
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.pages.profile.settings.pushnotifications.viewmodel.PushNotificationSettingsViewModel

internal class ActivationAlertLambda(
    private val fragment: PushNotificationsFragment,
    private val viewModel: PushNotificationSettingsViewModel,
) : Function1<Any?, Unit> {
    override fun invoke(showDialog: Any?) {
        val event = showDialog as ConsumableValue<*>
        // The flag is set before the dialog is built, so the same event delivered again is skipped
        // and the alert appears only once per event.
        if (!event.hasBeenHandled) {
            event.hasBeenHandled = true
            fragment.showAlertDialog(
                DialogData(
                    title = fragment.getString(R.string.push_notifications_activation_alert_title),
                    message = fragment.getString(R.string.push_notifications_activation_alert_text),
                    positiveButton = fragment.getString(R.string.push_notifications_activation_alert_settings),
                    negativeButton = fragment.getString(R.string.dialog_cancel)
                ),
                RequestPermissionAction(viewModel, fragment)
            )
        }
    }
}
