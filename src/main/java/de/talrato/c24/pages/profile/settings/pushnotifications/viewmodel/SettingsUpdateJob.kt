/*
 * Wraps one push-settings save as a value of the suspend function type that takes a coroutine
 * scope. Invoking it forwards the settings, toggle and shared flag captured at construction to the
 * view model's updatePushSettingsCoroutine.
 */
package de.talrato.c24.pages.profile.settings.pushnotifications.viewmodel

import de.talrato.c24.base.notifications.data.PushNotificationsSettingsEntity
import kotlinx.coroutines.CoroutineScope

/** Saves the changed settings of one toggle (see updatePushSettingsCoroutine). */
internal class SettingsUpdateJob(
    private val settings: PushNotificationsSettingsEntity?,
    private val viewModel: PushNotificationSettingsViewModel,
    private val toggle: MinAmountType,
    private val isShared: Boolean
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument goes unused, and a null settings value is passed on unchanged.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.updatePushSettingsCoroutine(settings, toggle, isShared)
    }
}
