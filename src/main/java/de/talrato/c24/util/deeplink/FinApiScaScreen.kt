package de.talrato.c24.util.deeplink

import android.os.Bundle
import de.c24.bankapp.R
import de.talrato.c24.base.deeplink.base.DeepLinkData

data class FinApiScaScreen(
    val args: Bundle?
) : DeepLinkData {
    override fun getRequestCode(): Int = R.id.nav_graph_sca_finapi

    override fun getFlags(): Int = R.id.action_navigateToFinapiScaOverviewFragment
    override fun isAuthenticated() = false

    override fun getSegments(): List<String?> = emptyList()

    override fun getNavOptions() = null

    /**
     * Explicit Bundle? return type; args has no default, so callers must pass null deliberately
     * when there are no extras.
     */
    override fun getExtras(): Bundle? = args

    override fun getAccountState() = null

    override fun getDestinationId(): Int? = null
}
