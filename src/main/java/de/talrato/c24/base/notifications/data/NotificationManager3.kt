package de.talrato.c24.base.notifications.data

import android.app.Application
import android.content.Context
import androidx.lifecycle.LiveData

/**
 * Push notifications: the device token at the backend, the stored push settings and the message
 * center status.
 */
interface NotificationManager3 {
    val messageCenterStatus: LiveData<MessageCenterStatus>

    suspend fun setup(application: Application)

    suspend fun registerToken(token: String?): Boolean

    fun createAndNotifyWithServer(title: String?, body: String?)

    suspend fun reloadMessageCenterStatus()

    suspend fun dispatchNotifications()

    suspend fun syncNotifications()

    fun clearLocalTickets()

    suspend fun sendTokenToBackend(): Boolean

    suspend fun getToken(): String?

    suspend fun saveSettings(settings: PushNotificationsSettingsEntity)

    /**
     * Saves the settings on the server and, once accepted, locally; null when the server refused
     * them.
     */
    suspend fun postSettings(settings: PushNotificationsSettingsEntity): PushNotificationsSettingsEntity?

    fun areNotificationsEnabled(context: Context): Boolean

    /**
     * The stored push settings, updated whenever they change.
     */
    fun observeSettings(): LiveData<PushNotificationsSettingsEntity>

    /**
     * Whether push settings are stored; the first call stores the defaults and answers false.
     */
    suspend fun loadSettings(): Boolean

    /**
     * The stored push settings, else the server's (then stored); null when neither gives any.
     */
    suspend fun clearNotifications(): PushNotificationsSettingsEntity?

    /**
     * Removes this device's push token at the backend; false when none is stored or the call fails.
     */
    suspend fun unregister(): Boolean

    suspend fun initialize(application: Application) = setup(application)

    fun observeState(): LiveData<MessageCenterStatus> = messageCenterStatus

    fun showNotification(title: String?, body: String?) = createAndNotifyWithServer(title, body)
}
