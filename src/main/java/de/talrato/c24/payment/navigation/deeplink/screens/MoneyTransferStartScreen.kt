/*
 * Describes a deep link target that opens the money transfer start screen by running one fixed
 * navigation action inside the money transfer nav graph.
 */
package de.talrato.c24.payment.navigation.deeplink.screens

import android.os.Bundle

import androidx.navigation.NavDirections

import de.c24.bankapp.R
import de.talrato.c24.base.data.account.AccountState
import de.talrato.c24.base.deeplink.base.DeepLinkData
import de.talrato.c24.base.deeplink.base.DeepLinkTarget

data class MoneyTransferStartScreen(
    private val args: Bundle?,
) : DeepLinkData {
    /**
     * No account state, nested destinations or destination id are set, so navigation depends only
     * on the graph and action ids below.
     */
    override val accountState: AccountState? = null
    override val destinations: List<DeepLinkTarget> = emptyList()
    /**
     * Incoming bundle is passed on as navigation extras; null means no arguments.
     */
    override val extras: Bundle? = args
    /**
     * navGraphId holds the nav graph id, and actionId holds the navigation action id.
     */
    override val navGraphId: Int = R.id.nav_graph_money_transfer
    override val actionId: Int = R.id.action_navigateToMoneyTransferStartFragment
    override val navOptions: NavDirections? = null
    override val destinationId: Int? = null
    override val authenticatedIntent: Boolean = false
}
