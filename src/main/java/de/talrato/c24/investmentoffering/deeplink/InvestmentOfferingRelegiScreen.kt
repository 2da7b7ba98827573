package de.talrato.c24.investmentoffering.deeplink

import android.os.Bundle
import de.c24.bankapp.R
import de.talrato.c24.base.deeplink.base.DeepLinkData
import de.talrato.c24.base.deeplink.base.DeepLinkTarget

data class InvestmentOfferingRelegiScreen(override val args: Bundle) : DeepLinkData {
    /**
     * requestCode and flags carry the relegi graph and action ids; the args Bundle holds offerId
     * as text.
     */
    override val requestCode: Int = R.id.nav_graph_investment_offering_relegi
    override val flags: Int = R.id.action_navigateToInvestmentOfferingRelegi
    override val deepLinkTypes: List<DeepLinkTarget> = listOf(DeepLinkTarget.HOME)
}
