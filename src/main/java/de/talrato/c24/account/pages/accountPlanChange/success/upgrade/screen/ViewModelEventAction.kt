/*
 * Confirm action of the back-press dialog in UpgradeScreenContent; each call forwards to
 * viewModel.onDoneClicked.
 */
package de.talrato.c24.account.pages.accountPlanChange.success.upgrade.screen

import de.talrato.c24.account.pages.accountPlanChange.success.upgrade.viewModel.UpgradeSuccessActions

internal class ViewModelEventAction(
    private val viewModel: UpgradeSuccessActions,
) : () -> Unit {
    override fun invoke() {
        viewModel.onDoneClicked()
    }
}
