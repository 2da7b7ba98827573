package de.talrato.c24.jointAccounts.pages.invitation.invitationConfirmation.creationTimeout

import androidx.activity.result.ActivityResultCallback

/**
 * Whatever the answer, the notification status is loaded again so the screen shows the new state.
 */
class NotificationPermissionResultCallback(private val fragment: JointAccountCreationTimeoutFragment) : ActivityResultCallback<Boolean> {
    override fun onActivityResult(result: Boolean) {
        fragment.getViewModel().loadNotificationStatus()
    }
}
