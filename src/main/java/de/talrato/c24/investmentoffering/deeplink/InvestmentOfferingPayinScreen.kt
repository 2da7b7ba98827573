package de.talrato.c24.investmentoffering.deeplink

import android.os.Bundle
import de.c24.bankapp.R
import de.talrato.c24.base.deeplink.base.DeepLinkData
import de.talrato.c24.base.deeplink.base.DeepLinkTarget

data class InvestmentOfferingPayinScreen(override val args: Bundle) : DeepLinkData {
    /**
     * requestCode and flags carry the pay-in graph and action ids; the args Bundle holds
     * receiverAccountNumber.
     */
    override val requestCode: Int = R.id.nav_graph_finhub_account_detail_pay_in
    override val flags: Int = R.id.action_navigateToFinhubAccountDetailPayIn
    override val deepLinkTypes: List<DeepLinkTarget> = listOf(DeepLinkTarget.HOME)
}
