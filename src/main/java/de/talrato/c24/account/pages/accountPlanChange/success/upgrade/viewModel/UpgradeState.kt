package de.talrato.c24.account.pages.accountPlanChange.success.upgrade.viewModel

/**
 * Progress of the account plan upgrade shown on the success screen.
 */
enum class UpgradeState {
    Loading,
    Success,
    Error,
}
