package de.talrato.c24.investmentoffering.deeplink

import android.os.Bundle
import de.c24.bankapp.R
import de.talrato.c24.base.deeplink.base.DeepLinkData
import de.talrato.c24.base.deeplink.base.DeepLinkTarget

data class InvestmentOfferingPayoutScreen(val args: Bundle) : DeepLinkData {
    override val extras: Bundle?
        get() = args
    /**
     * navGraphId and actionId carry the pay-out graph and action ids; the args Bundle holds
     * senderAccountNumber.
     */
    override val navGraphId: Int = R.id.nav_graph_finhub_account_detail_pay_out
    override val actionId: Int = R.id.action_navigateToFinhubAccountDetailPayOut
    override val destinations: List<DeepLinkTarget> = listOf(DeepLinkTarget.HOME)
}
