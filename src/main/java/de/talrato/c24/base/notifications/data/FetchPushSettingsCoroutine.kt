package de.talrato.c24.base.notifications.data

// Attempts to retrieve notifications settings from cache and then from the backend, storing the latter.
internal class FetchPushSettingsCoroutine(private val repository: NotificationManager2) {
    suspend operator fun invoke(): PushNotificationsSettingsEntity? {
        val cachedSettings: PushNotificationsSettingsEntity? = repository.pushSettingsDao.getSettings()
        // A cached entry always wins, so the backend is asked only on a cache miss.
        if (cachedSettings != null) {
            return cachedSettings
        }

        // A null body returns null and stores nothing.
        val response = repository.notificationService.getPushNotificationSettings(repository.tokenReceiver.getToken()).body()
            ?: return null
        repository.pushSettingsDao.insert(response.toSettings())

        return response.toSettings()
    }
}
