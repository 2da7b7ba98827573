/*
 * Schedules reminder alarms and posts local notifications. showNotification and
 * cancelNotifications both build a broadcast PendingIntent for NotificationReceiver with request
 * code 123, so the second reaches the alarm the first set. createNotification skips deep links
 * that match a tag in pendingTags, which loadBadge adds and loadIcon removes under one mutex.
 * Otherwise it builds the notification, recreates the channel on Oreo and later, and posts it
 * under an id taken from a counter in PreferenceStore. For message-center links it also prepares a
 * group summary, and each posted notification advances the counter by one.
 */
package de.talrato.c24.base.util

import android.app.Activity
import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import de.c24.bankapp.R
import de.talrato.c24.MainActivity
import de.talrato.c24.base.notifications.NotificationReceiver
import de.talrato.c24.base.notifications.data.enums.NotificationVisibility
import javax.inject.Inject
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Implementation of [NotificationHelper] to create Notifications.
 */
class LocalNotificationManager @Inject constructor(
    private val prefs: PreferenceStore,
    private val notificationBuilder: NotificationBuilderFactory,
    private val buildProvider: ProductInfo
) : NotificationHelper {

    /**
     * Guards pendingTags, because the suspend functions that read and change the list can run at
     * the same time on different coroutines.
     */
    private val mutex = Mutex()
    /**
     * Holds the tags added through loadBadge. Duplicates are kept, and each loadIcon call removes
     * only one occurrence.
     */
    private val pendingTags = mutableListOf<String>()

    override fun showNotification(
        time: Long,
        title: String?,
        notificationMessage: String,
        activity: Activity,
        calendarProvider: DateProvider
    ) {
        val notificationManager =
            activity.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val notificationIntent = Intent(activity.applicationContext, NotificationReceiver::class.java)

        title?.let {
            notificationIntent.putExtra("local_notification_key_title", it)
        }

        notificationIntent.putExtra("local_notification_key_message", notificationMessage)

        // The provider's calendar only carries the trigger time; it is overwritten with time, an
        // epoch millisecond value as RTC_WAKEUP expects.
        val calendar = calendarProvider.getCurrentDate()
        calendar.timeInMillis = time

        // With the fixed request code 123 every call uses the same PendingIntent, and
        // FLAG_CANCEL_CURRENT discards the previous one, so a new call replaces the reminder
        // scheduled by the one before.
        val pendingIntent = PendingIntent.getBroadcast(
            activity,
            123,
            notificationIntent,
            if (buildProvider.priority >= Build.VERSION_CODES.S) {
                @Suppress("DEPRECATION")
                PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_MUTABLE
            } else {
                @Suppress("DEPRECATION")
                PendingIntent.FLAG_CANCEL_CURRENT
            }
        )

        // Enable a notification to be sent.
        notificationManager[AlarmManager.RTC_WAKEUP, calendar.timeInMillis] = pendingIntent
    }

    override suspend fun loadIcon(tag: String) {
        // Removes one occurrence of the tag, so deep links matching it can be posted again; a tag
        // that is not in the list leaves it unchanged.
        mutex.withLock { pendingTags.remove(tag) }
    }

    override suspend fun loadBadge(tag: String) {
        mutex.withLock {
            pendingTags.add(
                element = tag
            )
        }
    }

    override suspend fun createNotification(
        title: String,
        body: String,
        context: Context,
        deepLink: String?,
        channelId: String?,
        visibility: NotificationVisibility?
    ) {
        if (deepLink != null) {
            // prevent duplicate notification from opening
            val tagsContainDeepLink = mutex.withLock {
                pendingTags.any { tag ->
                    tag.contains(deepLink) || deepLink.contains(tag)
                }
            }

            if (tagsContainDeepLink) {
                return
            }
        }

        val notificationManager = NotificationManagerCompat.from(context)

        val notificationIntent = Intent(context, MainActivity::class.java)
        // NEW_TASK lets the activity start even when the given context is not an Activity.
        notificationIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        notificationIntent.putExtra("deepLink", deepLink)

        // A stored counter serves as request code so that every pending intent is unique.
        // The counter is increased by one for each notification sent.
        prefs.removeIfExpired("NOTIFICATION_COUNTER")
        // The counter defaults to 0 when absent. With a stored 5 the pending intent uses request
        // code 5, and distinct codes keep FLAG_UPDATE_CURRENT from overwriting the deepLink extra
        // of an earlier notification.
        val notificationCounter = prefs.prefs.getInt("NOTIFICATION_COUNTER", 0)

        val pendingIntent = PendingIntent.getActivity(
            context,
            notificationCounter,
            notificationIntent,
            if (buildProvider.priority >= Build.VERSION_CODES.S) {
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
            } else {
                PendingIntent.FLAG_UPDATE_CURRENT
            }
        )

        // Create new notification
        val notification = notificationBuilder.createBuilder(
            context = context,
            pendingIntent = pendingIntent,
            channelId = channelId,
            title = title,
            text = body
        )

        // Only deep links containing "/message-center/" get a group and a summary notification;
        // all others are posted alone.
        val allowsDirectOpen = deepLink?.contains("/message-center/") == true
        var messageNotification: Notification? = null
        var messageNotificationId: Int? = null

        if (allowsDirectOpen) {
            val intent = deepLink?.let { Uri.parse(it) }

            // Uses the last non-blank path segment as the id, e.g. ".../message-center/42" gives
            // 42. No summary is posted if the segment is not numeric or if no such segment exists.
            val notificationId = intent?.pathSegments?.lastOrNull { !it.isNullOrBlank() }?.toIntOrNull()

            messageNotificationId = notificationId

            // The notification and its summary share the URI path as group key, so notifications
            // for the same path bundle together; a null path leaves them ungrouped.
            notification.setGroup(intent?.path)

            // The summary falls back to the same default channel id as the channel creation below.
            messageNotification = NotificationCompat
                .Builder(
                    context,
                    channelId ?: context.getString(R.string.local_notification_channel_id_new)
                ).setContentTitle(context.getString(R.string.local_notification_content_title))
                .setSmallIcon(R.drawable.ic_notification_c24)
                .setColor(
                    ContextCompat.getColor(
                        context,
                        R.color.fontPrimary
                    )
                ).setStyle(
                    NotificationCompat.InboxStyle()
                        .setBigContentTitle(context.getString(R.string.local_notification_content_title))
                        .setSummaryText(context.getString(R.string.local_notification_summary_text))
                ).setGroup(intent?.path)
                .setGroupSummary(true)
                .setAutoCancel(true)
                .build()
        }

        // Since Android Oreo, creating notification channels is essential.
        if (buildProvider.priority >= Build.VERSION_CODES.O) {
            // First delete the old notification channel, if that hasn't happened already
            val notificationChannelIdOld = context.getString(R.string.local_notification_channel_id_old)
            notificationManager.deleteNotificationChannel(notificationChannelIdOld)
            // Create the new one
            val notificationChannelId =
                channelId ?: context.getString(R.string.local_notification_channel_id_new)
            val notificationChannelName =
                context.getString(R.string.local_notification_channel_name_new)
            // Creating a channel whose id already exists keeps the settings the user chose for it,
            // so repeating this for each notification does not reset them.
            val notificationChannel =
                NotificationChannel(
                    notificationChannelId,
                    notificationChannelName,
                    NotificationManager.IMPORTANCE_HIGH
                )

            notificationChannel.enableLights(true)
            notificationChannel.enableVibration(true)
            notificationChannel.setShowBadge(true)

            // A null visibility falls back to public, the same as Public.
            val lockScreenVisibility = when (visibility) {
                NotificationVisibility.Private -> Notification.VISIBILITY_PRIVATE
                NotificationVisibility.Secret -> Notification.VISIBILITY_SECRET
                NotificationVisibility.Public -> Notification.VISIBILITY_PUBLIC
                null -> Notification.VISIBILITY_PUBLIC
            }

            notificationChannel.lockscreenVisibility = lockScreenVisibility

            // add channel
            notificationManager.createNotificationChannel(notificationChannel)
        }

        // Send notification
        prefs.removeIfExpired("NOTIFICATION_COUNTER")
        // Read again before posting; the posted id is this value plus 1000, so a counter of 5
        // gives id 1005.
        val generatedNotificationId = prefs.prefs.getInt("NOTIFICATION_COUNTER", 0)
        notificationManager.notify(
            generatedNotificationId + 1000,
            notification.build()
        )
        // Because the increment comes after notify, a failure in notify leaves the counter
        // unchanged and the next call reuses the value.
        prefs.putInt("NOTIFICATION_COUNTER", generatedNotificationId + 1)

        // Build message center group notification
        if (buildProvider.priority >= Build.VERSION_CODES.N) {
            // The summary is handed on only on Nougat and later, and only when a message-center
            // link gave a numeric id, which is passed along with it.
            val notificationCallback = SummaryNotificationCallback(notificationManager)

            if (messageNotification != null && messageNotificationId != null) {
                notificationCallback(messageNotification, messageNotificationId)
            }
        }
    }

    /**
     * Rebuilds the broadcast intent without extras; PendingIntent matching ignores extras, so the
     * same receiver and request code 123 reach the alarm set by showNotification.
     */
    override fun cancelNotifications(activity: Activity) {
        (activity.getSystemService(
            Context.ALARM_SERVICE
        ) as AlarmManager).cancel(
            PendingIntent.getBroadcast(
                activity,
                123,
                Intent(activity.applicationContext, NotificationReceiver::class.java),
                if (buildProvider.priority >= Build.VERSION_CODES.S) {
                    @Suppress("DEPRECATION")
                    PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_MUTABLE
                } else {
                    @Suppress("DEPRECATION")
                    PendingIntent.FLAG_CANCEL_CURRENT
                }
            )
        )
    }
}
