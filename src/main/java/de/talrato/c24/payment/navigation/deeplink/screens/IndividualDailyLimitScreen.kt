/*
 * Individual daily limit deep link target: names its own graph and action, hands args on as
 * extras, and reports authenticatedIntent as false like every screen here.
 */
package de.talrato.c24.payment.navigation.deeplink.screens

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.data.account.AccountState
import de.talrato.c24.base.deeplink.base.DeepLinkData
import de.talrato.c24.base.deeplink.base.DeepLinkTarget

/**
 * args has no default, so callers pass a Bundle or null; copy(args = ...) makes a new target with
 * different extras.
 */
data class IndividualDailyLimitScreen(
    val args: Bundle?
) : DeepLinkData {

    override val destinations: List<DeepLinkTarget>
        get() = emptyList()

    override val extras: Bundle?
        get() = args

    override val navGraphId: Int
        get() = R.id.nav_graph_individual_daily_limit

    override val navOptions: NavDirections?
        get() = null

    override val accountState: AccountState?
        get() = null

    /**
     * actionId is an action id into the graph in navGraphId; no destination id or account state is
     * set.
     */
    override val actionId: Int
        get() = R.id.action_navigateToIndividualDailyLimit

    override val destinationId: Int?
        get() = null

    override val authenticatedIntent: Boolean
        get() = false
}
