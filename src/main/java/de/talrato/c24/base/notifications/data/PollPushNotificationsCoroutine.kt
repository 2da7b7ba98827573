/*
 * Fetches push notifications created since a cutoff and stores them through notificationDao. The
 * cutoff is the creation time of the notification from getNotification, else one day before now
 * when no polling time is stored, else the stored polling time. The stored time is overwritten
 * after every request, successful or not.
 */
package de.talrato.c24.base.notifications.data

import android.os.Build
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatGermanDate
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.minusDays
import java.util.Date

internal suspend fun NotificationManager2.pollPushNotifications(): Boolean {
    // Returns false without any request when no user token is present.
    val userId = userRepository.getToken() ?: return false

    prefsUtil.removeIfExpired("settings_notifications_last_polling_time")
    val lastPollingTime = prefsUtil.sharedPreferences.getLong("settings_notifications_last_polling_time", 0L)
    val mostRecentNotification = notificationDao.getNotification()

    val since = when {
        mostRecentNotification != null -> mostRecentNotification.created
        lastPollingTime == 0L -> timeSynchronizer.now().time.minusDays(1) // now minus a day
        else -> Date(lastPollingTime) // last polling time
    }

    // The pattern depends on buildProvider.priority; the M branch writes the offset with ZZZZZ
    // instead of XXX.
    val dateFormat = if (buildProvider.priority == Build.VERSION_CODES.M) {
        "yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ"
    } else {
        "yyyy-MM-dd'T'HH:mm:ssXXX"
    }

    val response = notificationService.getPushNotificationList(
        authToken = tokenReceiver.getToken(),
        postNotificationRequest = PostNotificationRequest(
            phoneNumber = userId,
            since = formatGermanDate(dateFormat, since).toString()
        )
    )

    val notifications = response.body()

    if (response.isSuccessful && notifications != null) {
        // Notifications are inserted as unread only when no polling time was stored.
        val isFirstPoll = lastPollingTime == 0L
        notificationDao.tryInsertAll(
            notifications.map { it.toNotificationEntity(isUnread = isFirstPoll) }
        )
    }

    prefsUtil.putLong("settings_notifications_last_polling_time", timeSynchronizer.now().timeInMillis)

    return response.isSuccessful
}
