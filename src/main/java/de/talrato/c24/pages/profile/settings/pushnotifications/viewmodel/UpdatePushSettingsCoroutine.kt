/*
 * Sends changed settings to the repository and turns the outcome into LiveData updates that the
 * screen observes.
 */
package de.talrato.c24.pages.profile.settings.pushnotifications.viewmodel

import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.notifications.data.PushNotificationsSettingsEntity

/**
 * Saves [settings] and publishes the result; the toggle's loading flag is cleared in every case.
 */
internal suspend fun PushNotificationSettingsViewModel.updatePushSettingsCoroutine(
    settings: PushNotificationsSettingsEntity?,
    toggle: MinAmountType,
    isShared: Boolean
) {
    try {
        // With nothing to save, the cached state is republished so the UI goes back to its last
        // known values.
        if (settings == null) {
            settingsLiveData.value = settingsState
        } else {
            // Marks this toggle as loading; the finally block clears it.
            upcomingTxsLiveData.value = toggle to true

            val remoteSuccessState: PushNotificationsSettingsEntity? = notificationRepository.postSettings(settings)
            // A null response is treated as a failure: the previous state is republished and the
            // joint toggle event fires.
            if (remoteSuccessState == null) {
                settingsLiveData.value = settingsState
                jointToggleLiveData.value = ConsumableValue(Unit)
            } else {
                // The cache changes only on success; settingsLiveData is not republished on this
                // path.
                settingsState = remoteSuccessState

                if (isShared) {
                    sharedToggleLiveData.value = ConsumableValue(Unit)
                }
            }
        }
    } catch (e: Exception) {
        logInfo("Error updating push notifications settings: ${e.message}")
        // Any exception reverts the UI to the cached state, the same as a null response.
        settingsLiveData.value = settingsState
        jointToggleLiveData.value = ConsumableValue(Unit)
    } finally {
        // Runs on every path, including the null-settings path that never set the flag to true.
        upcomingTxsLiveData.value = toggle to false
    }
}
