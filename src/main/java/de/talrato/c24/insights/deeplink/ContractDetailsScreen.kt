/*
 * Describes a deep link into the contract detail graph as a DeepLinkData value. The graph and
 * action ids are fixed resource ids, and the optional Bundle is the only input that varies between
 * instances.
 */
package de.talrato.c24.insights.deeplink

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.data.account.AccountState
import de.talrato.c24.base.deeplink.base.DeepLinkData
import de.talrato.c24.base.deeplink.base.DeepLinkTarget

data class ContractDetailsScreen(
    val arguments: Bundle? = null,
) : DeepLinkData {
    override val authenticatedIntent: Boolean = false
    override val accountState: AccountState? = null
    override val destinations: List<DeepLinkTarget> = emptyList()
    /**
     * Holds the same Bundle reference as arguments, so null arguments give null extras.
     */
    override val extras: Bundle? = arguments
    override val navGraphId: Int = R.id.nav_graph_contract_detail
    override val navOptions: NavDirections? = null
    override val actionId: Int = R.id.action_navigateToContractDetailFragment
    override val destinationId: Int? = null
    override fun toString(): String = "ContractDetailsScreen(args=$arguments)"
}
