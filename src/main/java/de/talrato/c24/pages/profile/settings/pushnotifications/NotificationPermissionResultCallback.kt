package de.talrato.c24.pages.profile.settings.pushnotifications

import androidx.activity.result.ActivityResultCallback

/**
 * A grant re-reads the system notification state; a denial goes to the view model's denied handling.
 */
class NotificationPermissionResultCallback(private val fragment: PushNotificationsFragment) : ActivityResultCallback<Boolean> {
    override fun onActivityResult(result: Boolean) {
        if (result) {
            fragment.viewModel.checkSystemNotificationState()
        } else {
            fragment.viewModel.onPermissionDenied()
        }
    }
}
