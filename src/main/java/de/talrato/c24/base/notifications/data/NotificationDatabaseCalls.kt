package de.talrato.c24.base.notifications.data

import com.google.firebase.messaging.FirebaseMessaging
import de.talrato.c24.base.data.AccountRepository
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await

/** The stored push settings (the single row with id 1), null before any are stored. */
suspend fun NotificationDatabase.getSettings(): PushNotificationsSettingsEntity? =
    purgeAll() as PushNotificationsSettingsEntity?

/** The stored push settings read on the calling thread (blocks it until the read is done). */
fun NotificationDatabase.read(): PushNotificationsSettingsEntity? = runBlocking { getSettings() }

/** Stores the push settings, replacing the stored row. */
suspend fun NotificationDatabase.insert(settings: PushNotificationsSettingsEntity) = insertOne(settings)

/** Subscribes this device to the push topics of the notification types this source takes. */
fun NotificationDataSource.subscribe() {
    settings.types.forEach { FirebaseMessaging.getInstance().subscribeToTopic(it) }
}

/** Subscribes this device to the push topic [topic]. */
fun NotificationStateDao.subscribe(topic: String) {
    FirebaseMessaging.getInstance().subscribeToTopic(topic)
}

/** Hands the stored [notifications] to the subscribers (by type, then by topic). */
internal suspend fun NotificationManager2.syncTopics(notifications: List<NotificationEntity>) =
    SyncTopicsCoroutine(this, notifications)()

/** This device's FCM token (the device token the backend knows), null when Firebase gives none. */
internal suspend fun AccountRepository.getDeviceToken(): String? =
    runCatching { FirebaseMessaging.getInstance().token.await() }.getOrNull()
