/*
 * Maps the FinApiSca deep link onto its nav graph and overview action, forwarding the args bundle
 * as extras and supplying no destinations, nav options, account state or destination id.
 */
package de.talrato.c24.util.deeplink

import android.os.Bundle
import de.c24.bankapp.R
import de.talrato.c24.base.deeplink.base.DeepLinkData
import de.talrato.c24.base.deeplink.base.DeepLinkTarget

/**
 * args has no default, so callers must pass a bundle or an explicit null.
 */
data class FinApiScaScreen(
    val args: Bundle?
) : DeepLinkData {
    override val navGraphId: Int get() = R.id.nav_graph_sca_finapi

    override val actionId: Int get() = R.id.action_navigateToFinapiScaOverviewFragment
    override val authenticatedIntent get() = false

    override val destinations: List<DeepLinkTarget> get() = emptyList()

    override val navOptions get() = null

    override val extras: Bundle? get() = args

    override val accountState get() = null

    override val destinationId: Int? get() = null
}
