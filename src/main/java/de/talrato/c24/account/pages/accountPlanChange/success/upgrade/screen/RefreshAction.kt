/*
 * Callback that forwards each call to viewModel.onRetryClicked, usable anywhere a plain () -> Unit
 * is expected.
 */
package de.talrato.c24.account.pages.accountPlanChange.success.upgrade.screen

import de.talrato.c24.account.pages.accountPlanChange.success.upgrade.viewModel.UpgradeSuccessActions

internal class RefreshAction(
    private val viewModel: UpgradeSuccessActions,
) : () -> Unit {
    override fun invoke() {
        viewModel.onRetryClicked()
    }
}
