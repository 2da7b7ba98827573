/*
 * Shows the shared-notifications toggle only when the flow reports sharing enabled and the main
 * push toggle is checked, otherwise hides it (0 is View.VISIBLE, 8 is View.GONE).
 */
package de.talrato.c24.pages.profile.settings.pushnotifications

import de.talrato.c24.databinding.SecuritySettingsBinding2

class SharedToggleVisibilityCollector(
    private val binding: SecuritySettingsBinding2
) : suspend (Boolean) -> Unit {
    private var sharedPushEnabled: Boolean = false
    override suspend fun invoke(value: Boolean) {
        sharedPushEnabled = value
        binding.receiveSharedPushNotificationsToggle.setVisibility(if (sharedPushEnabled && binding.receivePushNotificationsToggle.isChecked()) 0 else 8)
    }
}
