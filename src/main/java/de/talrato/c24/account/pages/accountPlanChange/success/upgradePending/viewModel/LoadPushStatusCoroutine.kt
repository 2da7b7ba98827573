/*
 * Loads the push notification status through NotificationStatusProvider and stores it on the view
 * model for later toggle handling. It then sets pushOptionEnabled to true for every status other
 * than Enabled, which keeps the card visible.
 */
package de.talrato.c24.account.pages.accountPlanChange.success.upgradePending.viewModel

import de.talrato.c24.base.notifications.data.NotificationStatus
import de.talrato.c24.base.usecases.notifications.NotificationStatusProvider

/**
 * Load push notification status and update UI
 */
class LoadPushStatusCoroutine(private val viewModel: AccountPlanChangeUpgradePendingViewModel) {
    suspend fun run() {
        val notificationRepository = viewModel.notificationRepository
        val pushStatus = NotificationStatusProvider(notificationRepository).getNotificationStatus(viewModel.app)
        viewModel.pushStatus = pushStatus
        // setValue must run on the main thread; viewModelScope dispatches on the main dispatcher
        // by default.
        viewModel.pushOptionEnabled.setValue(pushStatus != NotificationStatus.Enabled)
    }
}
