/*
 * Describes the direct payment deep link with constant nav graph and action ids; every other
 * property is empty or null except extras, which carries the required bundle.
 */
package de.talrato.c24.util.deeplink

import android.os.Bundle
import de.c24.bankapp.R
import de.talrato.c24.base.deeplink.base.DeepLinkData
import de.talrato.c24.base.deeplink.base.DeepLinkTarget

/**
 * args is non-null, so extras is never null here, unlike the screens that take a nullable bundle.
 */
data class DirectPaymentScreen(val args: Bundle) : DeepLinkData {
    override val navGraphId: Int get() = R.id.nav_graph_direct_payment

    override val actionId: Int get() = R.id.action_navigateToDirectPayment

    override val authenticatedIntent get() = false

    override val destinations: List<DeepLinkTarget> get() = emptyList()

    override val navOptions get() = null

    override val extras get() = args

    override val accountState get() = null

    override val destinationId: Int? get() = null
}
