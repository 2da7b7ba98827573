/*
 * Wraps a Bundle as DeepLinkData for the individual overdraft hint graph. args has no default, so
 * each caller must pass a Bundle or an explicit null, which becomes extras unchanged. destinations
 * is empty, and the remaining properties are null or false.
 */
package de.talrato.c24.account.navigation.deeplink.screens

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.data.account.AccountState
import de.talrato.c24.base.deeplink.base.DeepLinkData
import de.talrato.c24.base.deeplink.base.DeepLinkTarget

data class IndividualOverdraftHint(
    val args: Bundle?
) : DeepLinkData {
    override val destinations: List<DeepLinkTarget> = emptyList()
    override val extras: Bundle? = args
    override val navGraphId: Int = R.id.nav_graph_individual_overdraft_hint
    override val navOptions: NavDirections? = null
    override val accountState: AccountState? = null
    /**
     * actionId carries the navigation action id here, and navGraphId carries the graph id.
     */
    override val actionId: Int = R.id.action_navigateToIndividualOverdraftHint
    override val destinationId: Int? = null
    override val authenticatedIntent: Boolean = false

    /**
     * The label is IndividualOverdraftHintScreen, and args prints via Bundle's own toString.
     */
    override fun toString(): String = "IndividualOverdraftHintScreen(args=$args)"
}
