package de.talrato.c24.investmentoffering.deeplink

import android.os.Bundle
import de.c24.bankapp.R
import de.talrato.c24.base.deeplink.base.DeepLinkData
import de.talrato.c24.base.deeplink.base.DeepLinkTarget

data class InvestmentOfferingCreateScreen(override val args: Bundle) : DeepLinkData {
    /**
     * requestCode and flags carry the creation graph and action ids; the args Bundle holds
     * productId as a Long.
     */
    override val requestCode: Int = R.id.nav_graph_investment_offering_creation
    override val flags: Int = R.id.action_navigateToInvestmentOfferingCreation
    override val deepLinkTypes: List<DeepLinkTarget> = listOf(DeepLinkTarget.HOME)
}
