/*
 * A no-argument callback that forwards each invocation directly to onSaveClicked on the given
 * actions.
 */
package de.talrato.c24.account.pages.balanceAlarm.amount.screen

import de.talrato.c24.account.pages.balanceAlarm.amount.viewModel.BalanceAlarmAmountActions

class SaveClickAction(
    val viewModel: BalanceAlarmAmountActions,
) : () -> Unit {
    override fun invoke() {
        viewModel.onSaveClicked()
    }
}
