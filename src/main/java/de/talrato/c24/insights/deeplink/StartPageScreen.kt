/*
 * Points a deep link at the banking nav graph as a DeepLinkData value. The optional arguments
 * Bundle becomes extras, and no account state, navOptions or destination id is set.
 */
package de.talrato.c24.insights.deeplink

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.data.account.AccountState
import de.talrato.c24.base.deeplink.base.DeepLinkData
import de.talrato.c24.base.deeplink.base.DeepLinkTarget

data class StartPageScreen(
    val arguments: Bundle? = null,
) : DeepLinkData {
    override val authenticatedIntent: Boolean = false
    override val accountState: AccountState? = null
    override val destinations: List<DeepLinkTarget> = emptyList()
    override val extras: Bundle? = arguments
    override val navGraphId: Int = R.id.nav_graph_banking
    override val navOptions: NavDirections? = null
    /**
     * Holds the navigateBackToOverview action id, paired with the banking nav graph id in
     * navGraphId.
     */
    override val actionId: Int = R.id.action_navigateBackToOverview
    override val destinationId: Int? = null
    /**
     * Because arguments is the sole constructor property, data-class equality and hashCode come
     * from the Bundle alone, and this text shows only it.
     */
    override fun toString(): String = "StartPageScreen(args=$arguments)"
}
