/*
 * Targets the contact message fragment inside the contact nav graph, taking arguments only through
 * navDirections since extras is always null.
 */
package de.talrato.c24.util.deeplink

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.deeplink.base.DeepLinkData
import de.talrato.c24.base.deeplink.base.DeepLinkTarget

data class MoneyTransferContactBookChatScreen(val navDirections: NavDirections?) :
    DeepLinkData {
    override val navGraphId: Int get() = R.id.nav_graph_contact

    override val actionId: Int get() = R.id.action_navigateToContactMessageScreen
    override val authenticatedIntent get() = false

    override val destinations: List<DeepLinkTarget> get() = emptyList()

    /**
     * The NavDirections object itself is handed out as navOptions and may be null.
     */
    override val navOptions get() = navDirections

    override val extras: Bundle? get() = null

    override val accountState get() = null

    /**
     * Always reports contactMessageFragment, never null, so this screen always names a fixed
     * destination.
     */
    override val destinationId: Int get() = R.id.contactMessageFragment
}
