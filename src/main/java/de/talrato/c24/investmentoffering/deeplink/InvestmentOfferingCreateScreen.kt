package de.talrato.c24.investmentoffering.deeplink

import android.os.Bundle
import de.c24.bankapp.R
import de.talrato.c24.base.deeplink.base.DeepLinkData
import de.talrato.c24.base.deeplink.base.DeepLinkTarget

data class InvestmentOfferingCreateScreen(val args: Bundle) : DeepLinkData {
    override val extras: Bundle?
        get() = args
    /**
     * navGraphId and actionId carry the creation graph and action ids; the args Bundle holds
     * productId as a Long.
     */
    override val navGraphId: Int = R.id.nav_graph_investment_offering_creation
    override val actionId: Int = R.id.action_navigateToInvestmentOfferingCreation
    override val destinations: List<DeepLinkTarget> = listOf(DeepLinkTarget.HOME)
}
