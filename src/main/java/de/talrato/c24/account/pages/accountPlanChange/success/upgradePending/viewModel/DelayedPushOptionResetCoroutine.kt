package de.talrato.c24.account.pages.accountPlanChange.success.upgradePending.viewModel

import de.talrato.c24.base.navigation.emitMissingPermissionNotification

/**
 * Notify about the missing permission, then disable the push notification switch
 */
class DelayedPushOptionResetCoroutine(private val viewModel: AccountPlanChangeUpgradePendingViewModel) {
    suspend fun run() {
        // The notice is emitted before the reset, so the user learns why the switch turned itself
        // off.
        viewModel.emitMissingPermissionNotification(viewModel.textProvider)
        viewModel.pushOptionFlow.emit(false)
    }
}
