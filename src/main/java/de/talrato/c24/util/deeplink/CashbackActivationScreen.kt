/*
 * Describes the cashback activation deep link with constant nav graph and action ids, forwarding
 * the optional args bundle as extras and leaving destinations, nav options, account state and
 * destination id empty or null.
 */
package de.talrato.c24.util.deeplink

import android.os.Bundle
import de.c24.bankapp.R
import de.talrato.c24.base.deeplink.base.DeepLinkData
import de.talrato.c24.base.deeplink.base.DeepLinkTarget

data class CashbackActivationScreen(val args: Bundle? = null) : DeepLinkData {
    override val navGraphId: Int get() = R.id.nav_graph_cashback_activation

    override val actionId: Int get() = R.id.action_navigateToCashbackActivation
    override val authenticatedIntent get() = false

    override val destinations: List<DeepLinkTarget> get() = emptyList()

    override val navOptions get() = null

    /**
     * Returns the constructor bundle unchanged, so the defaulted constructor yields null extras.
     */
    override val extras get() = args

    override val accountState get() = null

    override val destinationId: Int? get() = null
}
