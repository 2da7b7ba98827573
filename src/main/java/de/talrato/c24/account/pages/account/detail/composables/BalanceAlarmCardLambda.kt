/*
 * Replays a BalanceAlarmSection call with a stored alarm, two flags and a changed mask each time a
 * composer invokes it.
 */
package de.talrato.c24.account.pages.account.detail.composables

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer
import de.talrato.c24.base.data.account.balanceAlarm.BalanceAlarm

/** Re-invokes the balance alarm section with the captured arguments on recomposition. */
class BalanceAlarmCardLambda(
    private val balanceAlarm: BalanceAlarm,
    private val showDetails: Boolean,
    private val showHeader: Boolean,
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(currentComposer: Composer, p1: Int) {
        // The p1 argument is ignored; or 1 sets the lowest bit, so a stored mask of 6 becomes 7
        // before updateChangedFlags.
        BalanceAlarmSection(balanceAlarm, showDetails, showHeader, currentComposer, updateChangedFlags(changed or 1))
    }
}
