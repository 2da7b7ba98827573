package de.talrato.c24.util.deeplink

import android.os.Bundle
import de.c24.bankapp.R
import de.talrato.c24.base.deeplink.base.DeepLinkData

data class MoneyTransferContactBookActivationScreen(val args: Bundle?) : DeepLinkData {
    override fun getRequestCode(): Int = R.id.nav_graph_contact

    /**
     * Same graph and action as MoneyTransferContactBookListScreen; only that class also sets nav
     * directions and a destination.
     */
    override fun getFlags(): Int = R.id.action_navigateToContactActivation
    override fun isAuthenticated() = false

    override fun getSegments(): List<String?> = emptyList()

    override fun getNavOptions() = null

    override fun getExtras() = args

    override fun getAccountState() = null

    override fun getDestinationId(): Int? = null
}
