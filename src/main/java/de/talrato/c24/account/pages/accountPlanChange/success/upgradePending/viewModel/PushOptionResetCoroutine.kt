package de.talrato.c24.account.pages.accountPlanChange.success.upgradePending.viewModel

/**
 * Reset the push notification option to false
 */
class PushOptionResetCoroutine(private val viewModel: AccountPlanChangeUpgradePendingViewModel) {
    suspend fun run() {
        // Only the switch is reset. The stored pushStatus keeps its last loaded value.
        viewModel.pushOptionFlow.emit(false)
    }
}
