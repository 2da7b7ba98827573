package de.talrato.c24.investmentoffering.deeplink

import android.os.Bundle
import de.c24.bankapp.R
import de.talrato.c24.base.deeplink.base.DeepLinkData
import de.talrato.c24.base.deeplink.base.DeepLinkTarget

data class InvestmentOfferingClosureScreen(val args: Bundle) : DeepLinkData {
    override val extras: Bundle?
        get() = args
    /**
     * navGraphId and actionId carry R.id values for the termination graph and its action, not intent
     * values.
     */
    override val navGraphId: Int = R.id.nav_graph_finhub_termination
    override val actionId: Int = R.id.action_navigateToNavGraphFinhubTermination
    override val destinations: List<DeepLinkTarget> = listOf(DeepLinkTarget.HOME)
}
