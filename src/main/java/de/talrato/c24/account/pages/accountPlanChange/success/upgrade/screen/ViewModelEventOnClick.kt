/*
 * Callback object whose every invocation forwards to viewModel.onDoneClicked, for use where a ()
 * -> Unit is expected.
 */
package de.talrato.c24.account.pages.accountPlanChange.success.upgrade.screen

import de.talrato.c24.account.pages.accountPlanChange.success.upgrade.viewModel.UpgradeSuccessActions

internal class ViewModelEventOnClick(
    private val viewModel: UpgradeSuccessActions,
) : () -> Unit {
    override fun invoke() {
        viewModel.onDoneClicked()
    }
}
