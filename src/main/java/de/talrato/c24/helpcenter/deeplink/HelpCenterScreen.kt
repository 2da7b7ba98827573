package de.talrato.c24.helpcenter.deeplink

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.data.account.AccountState
import de.talrato.c24.base.deeplink.base.DeepLinkData
import de.talrato.c24.base.deeplink.base.DeepLinkTarget

/**
 * Deep-link target for the help-center home. navGraphId and actionId carry R.id values for its nav
 * graph and action; no arguments are passed by the resolver.
 */
internal data class HelpCenterScreen(val args: Bundle? = null) : DeepLinkData {
    override val destinations: List<DeepLinkTarget> = emptyList()
    override val extras: Bundle? = args
    override val navGraphId: Int = R.id.nav_graph_help_center
    override val navOptions: NavDirections? = null
    override val accountState: AccountState? = null
    override val actionId: Int = R.id.action_navigateToHelpCenter
    override val destinationId: Int? = null
    override val authenticatedIntent: Boolean = false
}
