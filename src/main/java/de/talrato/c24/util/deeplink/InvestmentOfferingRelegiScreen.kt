/*
 * Describes the InvestmentOfferingRelegi deep link with constant graph and action ids and a
 * required bundle forwarded as extras.
 */
package de.talrato.c24.util.deeplink

import android.os.Bundle
import de.c24.bankapp.R
import de.talrato.c24.base.deeplink.base.DeepLinkData
import de.talrato.c24.base.deeplink.base.DeepLinkTarget

data class InvestmentOfferingRelegiScreen(val args: Bundle) : DeepLinkData {
    /**
     * These two ids are stored once at construction instead of being read through a getter; the
     * values are the same resource constants either way.
     */
    override val navGraphId = R.id.nav_graph_investment_offering_relegi

    override val actionId = R.id.action_navigateToInvestmentOfferingRelegi

    override val authenticatedIntent get() = false

    override val destinations: List<DeepLinkTarget> get() = emptyList()

    override val navOptions get() = null

    override val extras get() = args

    override val accountState get() = null

    override val destinationId: Int? get() = null
}
