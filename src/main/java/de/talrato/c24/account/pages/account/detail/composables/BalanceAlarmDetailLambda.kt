package de.talrato.c24.account.pages.account.detail.composables

import androidx.compose.runtime.Composer
import de.talrato.c24.base.data.account.balanceAlarm.BalanceAlarm

class BalanceAlarmDetailLambda(
    private val balanceAlarm: BalanceAlarm,
    private val viewState: AccountScreenHeaderState,
    private val isEditable: Boolean
) : Function2<Composer, Int, Unit> {
    override fun invoke(currentComposer: Composer, p1: Int) {
        if ((p1 and 0xb) == 2 && currentComposer.skipping) {
            currentComposer.skipToGroupEnd()
        } else {
            // animateBalanceAlarm fills the showDetails slot and isEditable fills the showHeader
            // slot. animateBalanceAlarm is read on every call, and the changed flags are always
            // zero.
            BalanceAlarmSection(
                balanceAlarm,
                viewState.animateBalanceAlarm,
                isEditable,
                currentComposer,
                0
            )
        }
    }
}
