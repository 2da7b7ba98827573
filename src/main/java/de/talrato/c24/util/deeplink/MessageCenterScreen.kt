/*
 * Describes the message center deep link: constant graph and action ids, args forwarded as extras,
 * and no destinations, nav options, account state or destination id.
 */
package de.talrato.c24.util.deeplink

import android.os.Bundle
import de.c24.bankapp.R
import de.talrato.c24.base.deeplink.base.DeepLinkData
import de.talrato.c24.base.deeplink.base.DeepLinkTarget

/**
 * args is nullable without a default, so construction needs an explicit bundle or null.
 */
data class MessageCenterScreen(val args: Bundle?) : DeepLinkData {
    override val navGraphId: Int get() = R.id.nav_graph_message_center

    override val actionId: Int get() = R.id.action_navigateToMessageCenter
    override val authenticatedIntent get() = false

    override val destinations: List<DeepLinkTarget> get() = emptyList()

    override val navOptions get() = null

    override val extras get() = args

    override val accountState get() = null

    override val destinationId: Int? get() = null
}
