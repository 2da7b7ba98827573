/*
 * Points a deep link at the info fragment of the balance alarm graph. It uses the same graph and
 * action ids as the account-selection entry and differs from it only in destinationId. The given
 * NavDirections becomes navOptions, and destinations lists HOME then MORE.
 */
package de.talrato.c24.account.navigation.deeplink.screens

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.data.account.AccountState
import de.talrato.c24.base.deeplink.base.DeepLinkData
import de.talrato.c24.base.deeplink.base.DeepLinkTarget

data class BalanceAlarmOverviewInfo(
    val navDirections: NavDirections?
) : DeepLinkData {
    private val graphId = R.id.nav_graph_balance_alarm
    override val destinationId: Int = R.id.balanceAlarmInfoFragment

    private val tabs = listOf(DeepLinkTarget.HOME, DeepLinkTarget.MORE)
    override val destinations = tabs
    override val extras: Bundle? = null
    override val navGraphId = graphId
    override val navOptions = navDirections
    override val accountState: AccountState? = null
    override val actionId = R.id.action_navigateToBalanceAlarm
    override val authenticatedIntent: Boolean = false
}
