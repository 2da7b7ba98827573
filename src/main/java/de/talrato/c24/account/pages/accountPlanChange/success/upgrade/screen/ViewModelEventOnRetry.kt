/*
 * Private callback that calls viewModel.onDoneClicked on each invocation, fitting any () -> Unit
 * parameter.
 */
package de.talrato.c24.account.pages.accountPlanChange.success.upgrade.screen

import de.talrato.c24.account.pages.accountPlanChange.success.upgrade.viewModel.UpgradeSuccessActions

private class ViewModelEventOnRetry(
    private val viewModel: UpgradeSuccessActions,
) : () -> Unit {
    override fun invoke() {
        viewModel.onDoneClicked()
    }
}
