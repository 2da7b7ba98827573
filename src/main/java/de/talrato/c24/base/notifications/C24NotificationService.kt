/*
 * Turns incoming push messages into local notifications and reacts to token refreshes.
 * onMessageReceived handles two independent parts of a message: a notification payload goes to
 * NotificationHelper, and a messageID data entry leads to NotificationManager3.showNotification
 * once AccountRepository returns a token. onNewToken asks NotificationManager3 to sync, again only
 * when a stored token exists. All work runs in coroutines launched through NavigationUtils2, so
 * the callbacks return without waiting for it.
 */
package de.talrato.c24.base.notifications

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import de.talrato.c24.base.data.AccountRepository
import de.talrato.c24.base.navigation.NavigationUtils2
import de.talrato.c24.base.notifications.data.NotificationManager3
import de.talrato.c24.base.notifications.data.enums.NotificationPriority
import de.talrato.c24.base.notifications.data.enums.NotificationVisibility
import de.talrato.c24.base.util.NotificationHelper
import org.koin.android.ext.android.inject

class C24NotificationService : FirebaseMessagingService() {
    private val notificationRepository: NotificationManager3 by inject()
    private val userRepository: AccountRepository by inject()
    private val notificationHelper: NotificationHelper by inject()

    companion object {
        private const val MESSAGE_ID = "messageID"
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        NavigationUtils2.launchInNonCancellableScope {
            if (remoteMessage.notification != null) {
                // Visibility and priority are treated as enum ordinals. A missing visibility uses
                // index 1, and an index outside the enum falls back to Public. For example, 7 with
                // fewer constants gives Public. A missing priority uses index 4, and an
                // out-of-range priority is passed on as null.
                notificationHelper.createNotification(
                    title = remoteMessage.notification?.title,
                    messageBody = remoteMessage.notification?.body ?: "",
                    context = applicationContext,
                    link = remoteMessage.notification?.link?.toString(),
                    channelId = remoteMessage.notification?.channelId,
                    visibility = NotificationVisibility
                        .values()
                        .getOrNull(remoteMessage.notification?.visibility ?: 1) ?: NotificationVisibility.Public,
                    priority = NotificationPriority
                        .values()
                        .getOrNull(remoteMessage.notification?.notificationPriority ?: 4),
                )
            }
        }
        // This runs even when there is no notification payload. Nothing is shown if messageID is
        // absent or getToken returns null.
        remoteMessage.data[MESSAGE_ID]?.let { messageId ->
            NavigationUtils2.launchInApplicationScope {
                userRepository.getToken()?.let { mobileToken ->
                    notificationRepository.showNotification(
                        title = messageId,
                        body = mobileToken
                    )
                }
            }
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        NavigationUtils2.launchInApplicationScope {
            userRepository.getToken()?.let {
                notificationRepository.syncNotifications()
            }
        }
    }
}
