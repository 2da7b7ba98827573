package de.talrato.c24.pages.profile.settings.pushnotifications.viewmodel

import androidx.lifecycle.Observer
import de.talrato.c24.base.notifications.data.PushNotificationsSettingsEntity

/**
 * Takes the stored push settings as the screen's state and publishes them; while none are stored,
 * the defaults are shown.
 */
internal class SettingsStateObserver(
    private val viewModel: PushNotificationSettingsViewModel
) : Observer<PushNotificationsSettingsEntity?> {
    override fun onChanged(value: PushNotificationsSettingsEntity?) {
        viewModel.settingsState = value
        viewModel.settingsLiveData.value = value ?: viewModel.defaultSettingsState
    }
}
