/*
 * Shows a local notification from a broadcast whose extras carry a title and a message. Intents
 * without extras or without the message string are ignored, while a missing title is passed on as
 * null.
 */
package de.talrato.c24.base.notifications

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import de.talrato.c24.base.navigation.NavigationUtils2
import de.talrato.c24.base.util.NotificationHelper
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class NotificationReceiver : BroadcastReceiver(), KoinComponent {

    override fun onReceive(context: Context, intent: Intent) {
        intent.extras?.let { extras ->
            val title = extras.getString("local_notification_key_title")
            extras.getString("local_notification_key_message")?.let { message ->
                NavigationUtils2.launchInNonCancellableScope {
                    // NotificationHelper is resolved from Koin inside the coroutine, not when the
                    // receiver is created.
                    val notificationHelper: NotificationHelper = get()

                    notificationHelper.createNotification(
                        title = title,
                        messageBody = message,
                        context = context
                    )
                }
            }
        }
    }
}
