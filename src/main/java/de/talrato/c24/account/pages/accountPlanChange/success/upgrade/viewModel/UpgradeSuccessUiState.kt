/*
 * Wraps the upgrade's UpgradeState as the success screen's UI state.
 */
package de.talrato.c24.account.pages.accountPlanChange.success.upgrade.viewModel

data class UpgradeSuccessUiState(
    val upgradeType: UpgradeState
)
