/*
 * Targets the contact list fragment in the contact nav graph, reusing the contact activation
 * action while also supplying navDirections as nav options and args as extras.
 */
package de.talrato.c24.util.deeplink

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.deeplink.base.DeepLinkData
import de.talrato.c24.base.deeplink.base.DeepLinkTarget

/**
 * Both parameters are nullable with no defaults, so each must be passed, possibly as null.
 */
data class MoneyTransferContactBookListScreen(val navDirections: NavDirections?,
                                              val args: Bundle?) : DeepLinkData {
    override val navGraphId: Int get() = R.id.nav_graph_contact

    override val actionId: Int get() = R.id.action_navigateToContactActivation
    override val authenticatedIntent get() = false

    override val destinations: List<DeepLinkTarget> get() = emptyList()

    override val navOptions get() = navDirections

    override val extras get() = args

    override val accountState get() = null

    /**
     * Declared Int? but always returns the contact list fragment id.
     */
    override val destinationId: Int? get() = R.id.contactListFragment
}
