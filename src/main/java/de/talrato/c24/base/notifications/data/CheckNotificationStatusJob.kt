/*
 * Works out whether notifications are on: the system switch from NotificationManagerCompat wins
 * first, then the enabled flag returned by repository.clearNotifications(). A null result there
 * counts as disabled.
 */
package de.talrato.c24.base.notifications.data

import android.content.Context
import androidx.core.app.NotificationManagerCompat

class CheckNotificationStatusJob(
    private val context: Context,
    private val repository: NotificationManager2
) {

    suspend operator fun invoke(): NotificationStatus {
        val systemStatus = NotificationManagerCompat.from(context).areNotificationsEnabled()
        val server = repository.clearNotifications()
        val appStatus = server?.enabled ?: false
        // Checked in this order, so with both off the result is DisabledSystem.
        return when {
            !systemStatus -> NotificationStatus.DisabledSystem
            !appStatus -> NotificationStatus.DisabledApp
            else -> NotificationStatus.Enabled
        }
    }
}
