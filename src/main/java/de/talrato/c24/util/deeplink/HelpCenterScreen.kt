package de.talrato.c24.util.deeplink

import android.os.Bundle
import de.c24.bankapp.R
import de.talrato.c24.base.deeplink.base.DeepLinkData

data class HelpCenterScreen(val args: Bundle? = null) : DeepLinkData {
    override fun getRequestCode(): Int = R.id.nav_graph_help_center

    override fun getFlags(): Int = R.id.action_navigateToHelpCenter
    /**
     * Reachable without authentication; no segments, nav directions, account state or fixed
     * destination id are supplied.
     */
    override fun isAuthenticated() = false

    override fun getSegments(): List<String?> = emptyList()

    override fun getNavOptions() = null

    override fun getExtras() = args

    override fun getAccountState() = null

    override fun getDestinationId(): Int? = null
}
