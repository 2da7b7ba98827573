/*
 * Turns the navigation from the info screen to account selection into an action object that
 * carries the optional entry point.
 */
package de.talrato.c24.account.pages.balanceAlarm.info

import androidx.navigation.NavDirections
import de.talrato.c24.base.navigation.entrypoints.BalanceAlarmEntryPoint

object BalanceAlarmInfoFragmentDirections {
    fun actionNavigateToBalanceAlarmAccountSelectionFragment(
        entryPoint: BalanceAlarmEntryPoint?,
    ): NavDirections {
        return NavigateToBalanceAlarmAccountSelectionAction(entryPoint)
    }
}
