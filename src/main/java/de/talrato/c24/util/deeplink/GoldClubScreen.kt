package de.talrato.c24.util.deeplink

import android.os.Bundle
import de.c24.bankapp.R
import de.talrato.c24.base.deeplink.base.DeepLinkData

data class GoldClubScreen(val args: Bundle? = null) : DeepLinkData {
    override fun getRequestCode(): Int = R.id.nav_graph_gold_club

    /**
     * The action id targets the gold club information screen inside the graph returned as request
     * code.
     */
    override fun getFlags(): Int = R.id.action_navigateToGoldClubInformation
    override fun isAuthenticated() = false

    override fun getSegments(): List<String?> = emptyList()

    override fun getNavOptions() = null

    override fun getExtras() = args

    override fun getAccountState() = null

    override fun getDestinationId(): Int? = null
}
