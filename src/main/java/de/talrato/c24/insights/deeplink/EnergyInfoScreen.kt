/*
 * Targets the energy info nav graph through its navigate action as a DeepLinkData value. It has no
 * account state, no destinations and authenticatedIntent set to false.
 */
package de.talrato.c24.insights.deeplink

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.data.account.AccountState
import de.talrato.c24.base.deeplink.base.DeepLinkData
import de.talrato.c24.base.deeplink.base.DeepLinkTarget

data class EnergyInfoScreen(
    val arguments: Bundle? = null,
) : DeepLinkData {
    override val authenticatedIntent: Boolean = false
    override val accountState: AccountState? = null
    override val destinations: List<DeepLinkTarget> = emptyList()
    override val extras: Bundle? = arguments
    override val navGraphId: Int = R.id.nav_graph_energy_info
    override val navOptions: NavDirections? = null
    override val actionId: Int = R.id.action_navigateToEnergyInfo
    /**
     * Left null, so of the int ids only navGraphId and actionId are set.
     */
    override val destinationId: Int? = null
    override fun toString(): String = "EnergyInfoScreen(args=$arguments)"
}
