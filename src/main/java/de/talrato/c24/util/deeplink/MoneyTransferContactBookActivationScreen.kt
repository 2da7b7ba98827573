/*
 * Targets the contact nav graph through the contact activation action, forwarding args as extras
 * with no destination id or nav options.
 */
package de.talrato.c24.util.deeplink

import android.os.Bundle
import de.c24.bankapp.R
import de.talrato.c24.base.deeplink.base.DeepLinkData
import de.talrato.c24.base.deeplink.base.DeepLinkTarget

data class MoneyTransferContactBookActivationScreen(val args: Bundle?) : DeepLinkData {
    override val navGraphId: Int get() = R.id.nav_graph_contact

    /**
     * The list screen uses this same graph and action but adds navDirections and the contact list
     * destination id; this one leaves both null.
     */
    override val actionId: Int get() = R.id.action_navigateToContactActivation
    override val authenticatedIntent get() = false

    override val destinations: List<DeepLinkTarget> get() = emptyList()

    override val navOptions get() = null

    override val extras get() = args

    override val accountState get() = null

    override val destinationId: Int? get() = null
}
