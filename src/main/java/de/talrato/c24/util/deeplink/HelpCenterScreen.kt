/*
 * Pairs the help center nav graph with its navigate action and forwards the optional args bundle
 * as extras; every other property is a constant.
 */
package de.talrato.c24.util.deeplink

import android.os.Bundle
import de.c24.bankapp.R
import de.talrato.c24.base.deeplink.base.DeepLinkData
import de.talrato.c24.base.deeplink.base.DeepLinkTarget

/**
 * As a data class, equality and hashCode rest solely on args, so two instances differ only by
 * their bundle.
 */
data class HelpCenterScreen(val args: Bundle? = null) : DeepLinkData {
    override val navGraphId: Int get() = R.id.nav_graph_help_center

    override val actionId: Int get() = R.id.action_navigateToHelpCenter
    /**
     * Reachable without authentication; no destinations, nav directions, account state or fixed
     * destination id are supplied.
     */
    override val authenticatedIntent get() = false

    override val destinations: List<DeepLinkTarget> get() = emptyList()

    override val navOptions get() = null

    override val extras get() = args

    override val accountState get() = null

    override val destinationId: Int? get() = null
}
