package de.talrato.c24.util.deeplink

import android.os.Bundle
import de.talrato.c24.base.deeplink.base.DeepLinkData
import de.talrato.c24.multibanking.R

data class FinhubAccountDetailScreen(val args: Bundle? = null) : DeepLinkData {
    override fun getRequestCode(): Int = R.id.nav_graph_finhub_account_detail

    /**
     * Fully qualified because the imported R is the multibanking module's; the graph id comes from
     * there, the action from bankapp.
     */
    override fun getFlags(): Int = de.c24.bankapp.R.id.action_navigateToFinhubAccountDetail
    override fun isAuthenticated() = false

    override fun getSegments(): List<String?> = emptyList()

    override fun getNavOptions() = null

    override fun getExtras() = args

    override fun getAccountState() = null

    override fun getDestinationId(): Int? = null
}
