/*
 * Describes the deep link into the internal account detail graph with constant graph and action
 * ids and the optional Bundle as extras. It reports empty destinations, false authenticatedIntent
 * and null account state.
 */
package de.talrato.c24.account.navigation.deeplink.screens

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.data.account.AccountState
import de.talrato.c24.base.deeplink.base.DeepLinkData
import de.talrato.c24.base.deeplink.base.DeepLinkTarget

data class InternalAccountScreen(
    val args: Bundle? = null,
) : DeepLinkData {

    override val destinationId: Int? = null
    override val navGraphId: Int = R.id.nav_graph_internal_account_detail
    override val extras: Bundle? = args
    override val actionId: Int = R.id.action_navigateToInternalAccountDetail
    override val navOptions: NavDirections? = null

    override val destinations: List<DeepLinkTarget> get() = emptyList()
    /**
     * Fixed to false for every instance; no constructor parameter can change it.
     */
    override val authenticatedIntent: Boolean get() = false
    override val accountState: AccountState? get() = null
}
