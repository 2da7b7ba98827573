package de.talrato.c24.util.deeplink

import android.os.Bundle
import de.c24.bankapp.R
import de.talrato.c24.base.deeplink.base.DeepLinkData

data class InvestmentOfferingRelegiScreen(val args: Bundle) : DeepLinkData {
    /**
     * Public properties so callers can read the graph and action ids; the getters below return
     * these same values.
     */
    val navGraphId = R.id.nav_graph_investment_offering_relegi
    val actionId = R.id.action_navigateToInvestmentOfferingRelegi

    override fun getRequestCode() = navGraphId

    override fun getFlags() = actionId

    override fun isAuthenticated() = false

    override fun getSegments(): List<String?> = emptyList()

    override fun getNavOptions() = null

    override fun getExtras() = args

    override fun getAccountState() = null

    override fun getDestinationId(): Int? = null
}
