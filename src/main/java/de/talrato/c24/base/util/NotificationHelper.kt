package de.talrato.c24.base.util

import android.app.Activity
import android.content.Context
import de.talrato.c24.base.notifications.data.enums.NotificationPriority
import de.talrato.c24.base.notifications.data.enums.NotificationVisibility

/**
 * Local and push notifications (LocalNotificationManager implements it). createNotification,
 * loadBadge and loadIcon suspend; showNotification schedules an alarm and does not.
 */
interface NotificationHelper {
    fun cancelNotifications(activity: Activity)

    suspend fun createNotification(
        title: String,
        body: String,
        context: Context,
        deepLink: String?,
        channelId: String?,
        visibility: NotificationVisibility?,
    )

    /**
     * Holds back notifications whose deep link matches [targetId] until loadIcon releases it.
     */
    suspend fun loadBadge(targetId: String)

    suspend fun loadIcon(targetId: String)

    fun showNotification(
        time: Long,
        title: String?,
        notificationMessage: String,
        activity: Activity,
        calendarProvider: DateProvider,
    )

    /**
     * The form the notification receivers call; a missing title shows as empty. The priority is not
     * used by the notification that is built.
     */
    suspend fun createNotification(
        title: String?,
        messageBody: String,
        context: Context,
        link: String? = null,
        channelId: String? = null,
        visibility: NotificationVisibility? = null,
        priority: NotificationPriority? = null,
    ) = createNotification(title.orEmpty(), messageBody, context, link, channelId, visibility)
}
