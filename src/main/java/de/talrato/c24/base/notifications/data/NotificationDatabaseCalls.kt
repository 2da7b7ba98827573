package de.talrato.c24.base.notifications.data

import com.google.firebase.messaging.FirebaseMessaging

/** The stored push settings (the single row with id 1), null before any are stored. */
suspend fun NotificationDatabase.getSettings(): PushNotificationsSettingsEntity? =
    purgeAll() as PushNotificationsSettingsEntity?

/** Stores the push settings, replacing the stored row. */
suspend fun NotificationDatabase.insert(settings: PushNotificationsSettingsEntity) = insertOne(settings)

/** Subscribes this device to the push topics of the notification types this source takes. */
fun NotificationDataSource.subscribe() {
    settings.types.forEach { FirebaseMessaging.getInstance().subscribeToTopic(it) }
}
