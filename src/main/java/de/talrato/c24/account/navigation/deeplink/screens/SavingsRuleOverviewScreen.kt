/*
 * Describes the deep link into the savings rules graph, reached through the
 * action_navigateToSavingsRuleOverview action id.
 */
package de.talrato.c24.account.navigation.deeplink.screens

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.data.account.AccountState
import de.talrato.c24.base.deeplink.base.DeepLinkData
import de.talrato.c24.base.deeplink.base.DeepLinkTarget

/**
 * No destinations, no account state, never authenticated. The only per-instance data is args, passed
 * through unchanged as extras.
 */
data class SavingsRuleOverviewScreen(
    val args: Bundle? = null,
) : DeepLinkData {

    override val destinationId: Int? = null
    override val navGraphId: Int = R.id.nav_graph_savings_rules
    override val extras: Bundle? = args
    override val actionId: Int = R.id.action_navigateToSavingsRuleOverview
    /**
     * destinationId and navOptions are both null, which leaves navGraphId and actionId as the only
     * ids this screen provides.
     */
    override val navOptions: NavDirections? = null

    override val destinations: List<DeepLinkTarget> get() = emptyList()
    override val authenticatedIntent: Boolean get() = false
    override val accountState: AccountState? get() = null
}
