package de.talrato.c24.investmentoffering.deeplink

import android.os.Bundle
import de.c24.bankapp.R
import de.talrato.c24.base.deeplink.base.DeepLinkData
import de.talrato.c24.base.deeplink.base.DeepLinkTarget

data class InvestmentOfferingClosureScreen(override val args: Bundle) : DeepLinkData {
    /**
     * requestCode and flags carry R.id values for the termination graph and its action, not intent
     * values.
     */
    override val requestCode: Int = R.id.nav_graph_finhub_termination
    override val flags: Int = R.id.action_navigateToNavGraphFinhubTermination
    override val deepLinkTypes: List<DeepLinkTarget> = listOf(DeepLinkTarget.HOME)
}
