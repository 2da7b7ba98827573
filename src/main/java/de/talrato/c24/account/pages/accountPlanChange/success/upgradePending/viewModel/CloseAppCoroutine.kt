package de.talrato.c24.account.pages.accountPlanChange.success.upgradePending.viewModel

/**
 * Close app on exit btn click
 */
class CloseAppCoroutine(private val viewModel: AccountPlanChangeUpgradePendingViewModel) {
    suspend fun run() {
        // Both the close button and the back press end up here.
        viewModel.navigationDelegate.closeApp()
    }
}
