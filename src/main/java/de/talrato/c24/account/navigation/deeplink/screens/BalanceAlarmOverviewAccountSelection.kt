/*
 * Points a deep link at the account-selection fragment inside the balance alarm graph. The
 * constructor's NavDirections, which has no default and may be null, is exposed as navOptions.
 * destinations lists HOME then MORE, and extras and accountState stay null.
 */
package de.talrato.c24.account.navigation.deeplink.screens

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.data.account.AccountState
import de.talrato.c24.base.deeplink.base.DeepLinkData
import de.talrato.c24.base.deeplink.base.DeepLinkTarget

/**
 * There is no toString override, so the generated data-class form prints navDirections.
 */
data class BalanceAlarmOverviewAccountSelection(
    val navDirections: NavDirections?
) : DeepLinkData {
    private val graphId = R.id.nav_graph_balance_alarm
    override val destinationId: Int = R.id.balanceAlarmAccountSelectionFragment

    private val tabs = listOf(DeepLinkTarget.HOME, DeepLinkTarget.MORE)
    override val destinations = tabs
    override val extras: Bundle? = null
    override val navGraphId = graphId
    override val navOptions = navDirections
    override val accountState: AccountState? = null
    override val actionId = R.id.action_navigateToBalanceAlarm
    override val authenticatedIntent: Boolean = false
}
