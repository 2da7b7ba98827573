/*
 * Posts a notification under the given id through NotificationManagerCompat, so a later post with
 * the same id replaces it.
 */
package de.talrato.c24.base.util

import android.app.Notification
import androidx.core.app.NotificationManagerCompat

class SummaryNotificationCallback(
    private val notificationManager: NotificationManagerCompat
) : (Notification, Int) -> Unit {

    override fun invoke(notification: Notification, id: Int) {
        notificationManager.notify(id, notification)
    }
}
