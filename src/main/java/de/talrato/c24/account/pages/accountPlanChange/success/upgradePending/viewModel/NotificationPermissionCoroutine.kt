/*
 * Handles a switch change according to the last loaded pushStatus. DisabledSystem with the switch
 * on asks for the permission through permissionRequests on priority 33 or above, and otherwise
 * opens app settings. DisabledApp saves the app's notification settings with enabled set to the
 * switch state. Enabled, null and any other status do nothing.
 */
package de.talrato.c24.account.pages.accountPlanChange.success.upgradePending.viewModel

import android.content.Context
import android.os.Build
import de.talrato.c24.base.notifications.data.NotificationStatus

/**
 * Check push notification status and request permission
 */
class NotificationPermissionCoroutine(
    private val viewModel: AccountPlanChangeUpgradePendingViewModel,
    private val isToggledOn: Boolean,
    private val context: Context
) {
    suspend fun run() {
        when (viewModel.pushStatus) {
            NotificationStatus.DisabledSystem -> {
                // Switching off while the system blocks notifications needs no action.
                if (isToggledOn) {
                    val buildProvider = viewModel.buildProvider
                    if (buildProvider.priority >= Build.VERSION_CODES.TIRAMISU) {
                        // If nothing is subscribed, this emission is dropped and no dialog
                        // appears.
                        viewModel.permissionRequests.emit(Unit)
                    } else {
                        val intentUtil = viewModel.intentUtil
                        intentUtil.openAppSettings(context)
                    }
                }
            }
            NotificationStatus.DisabledApp -> {
                val notificationRepository = viewModel.notificationRepository
                val settings = notificationRepository.clearNotifications()
                // When clearNotifications returns null, nothing is saved and the switch state is
                // not stored.
                if (settings != null) {
                    val updatedSettings = settings.copy(enabled = isToggledOn)
                    notificationRepository.saveSettings(updatedSettings)
                }
            }
            else -> {}
        }
    }
}
