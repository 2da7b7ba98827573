/*
 * Describes a deep-link target that opens the SCA web-app graph through its overview action. It
 * passes the given bundle as extras, needs no account state and marks the intent as not
 * authenticated.
 */
package de.talrato.c24.util.deeplink

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.data.account.AccountState
import de.talrato.c24.base.deeplink.base.DeepLinkData
import de.talrato.c24.base.deeplink.base.DeepLinkTarget

/**
 * Unlike WebViewScreen, args has no default and must be passed explicitly, though it may be null.
 */
data class WebappScaScreen(
    val args: Bundle?
) : DeepLinkData {
    override val destinations = listOf<DeepLinkTarget>()
    override val extras = args
    override val navGraphId = R.id.nav_graph_sca_webapp
    override val navOptions: NavDirections? = null
    override val accountState: AccountState? = null
    /**
     * actionId holds a navigation action id, navGraphId a graph id.
     */
    override val actionId = R.id.action_navigateToWebAppScaOverviewFragment
    override val destinationId: Int? = null
    override val authenticatedIntent = false
}
