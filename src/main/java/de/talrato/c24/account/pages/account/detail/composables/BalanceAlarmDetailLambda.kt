package de.talrato.c24.account.pages.account.detail.composables

import androidx.compose.runtime.Composable
import de.talrato.c24.base.data.account.balanceAlarm.BalanceAlarm

class BalanceAlarmDetailLambda(
    private val balanceAlarm: BalanceAlarm,
    private val viewState: AccountScreenHeaderState,
    private val isEditable: Boolean
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // animateBalanceAlarm fills the showDetails slot and isEditable fills the showHeader
        // slot. animateBalanceAlarm is read on every call.
        BalanceAlarmSection(
            balanceAlarm,
            viewState.animateBalanceAlarm,
            isEditable,
        )
    }
}
