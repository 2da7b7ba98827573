package de.talrato.c24.util.deeplink

import android.os.Bundle
import de.c24.bankapp.R
import de.talrato.c24.base.deeplink.base.DeepLinkData

data class CashbackOverviewScreen(val args: Bundle? = null) : DeepLinkData {
    override fun getRequestCode(): Int = R.id.nav_graph_cashback_overview

    /**
     * Returns a navigation action resource id in the flags slot, paired with the cashback overview
     * graph returned as request code.
     */
    override fun getFlags(): Int = R.id.action_navigateToCashbackOverview
    override fun isAuthenticated() = false

    override fun getSegments(): List<String?> = emptyList()

    override fun getNavOptions() = null

    override fun getExtras() = args

    override fun getAccountState() = null

    override fun getDestinationId(): Int? = null
}
