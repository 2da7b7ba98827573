/*
 * Describes the deep link into the cashback overview graph with fixed graph and action ids. The
 * optional Bundle is passed on as extras, and the screen reports no destinations, no
 * authentication and no account state.
 */
package de.talrato.c24.account.navigation.deeplink.screens

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.data.account.AccountState
import de.talrato.c24.base.deeplink.base.DeepLinkData
import de.talrato.c24.base.deeplink.base.DeepLinkTarget

data class CashbackOverviewScreen(
    val args: Bundle? = null,
) : DeepLinkData {

    override val destinationId: Int? = null
    override val navGraphId: Int = R.id.nav_graph_cashback_overview
    /**
     * Assigned once at construction from args, so extras is always the same Bundle object the
     * screen was built with. The default null yields null extras.
     */
    override val extras: Bundle? = args
    override val actionId: Int = R.id.action_navigateToCashbackOverview
    override val navOptions: NavDirections? = null

    override val destinations: List<DeepLinkTarget> get() = emptyList()
    override val authenticatedIntent: Boolean get() = false
    override val accountState: AccountState? get() = null
}
