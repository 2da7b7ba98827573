package de.talrato.c24.investmentoffering.deeplink

import android.os.Bundle
import de.c24.bankapp.R
import de.talrato.c24.base.deeplink.base.DeepLinkData
import de.talrato.c24.base.deeplink.base.DeepLinkTarget

data class InvestmentOfferingRelegiScreen(val args: Bundle) : DeepLinkData {
    override val extras: Bundle?
        get() = args
    /**
     * navGraphId and actionId carry the relegi graph and action ids; the args Bundle holds offerId
     * as text.
     */
    override val navGraphId: Int = R.id.nav_graph_investment_offering_relegi
    override val actionId: Int = R.id.action_navigateToInvestmentOfferingRelegi
    override val destinations: List<DeepLinkTarget> = listOf(DeepLinkTarget.HOME)
}
