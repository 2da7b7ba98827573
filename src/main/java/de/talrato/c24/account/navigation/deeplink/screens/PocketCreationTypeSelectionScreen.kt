/*
 * Describes the deep link into the pocket creation type selection graph. The optional Bundle is
 * forwarded as extras, with empty destinations, false authenticatedIntent and null account state.
 */
package de.talrato.c24.account.navigation.deeplink.screens

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.data.account.AccountState
import de.talrato.c24.base.deeplink.base.DeepLinkData
import de.talrato.c24.base.deeplink.base.DeepLinkTarget

/**
 * args defaults to null, so the screen can be built without arguments. Equality and hashCode
 * depend on args alone because every other member is fixed.
 */
data class PocketCreationTypeSelectionScreen(
    val args: Bundle? = null,
) : DeepLinkData {

    override val destinationId: Int? = null
    override val navGraphId: Int = R.id.nav_graph_pocket_creation_type_selection
    override val extras: Bundle? = args
    /**
     * actionId names action_navigateToPocketCreation while navGraphId is the type-selection graph
     * id; the two ids are read together as a pair.
     */
    override val actionId: Int = R.id.action_navigateToPocketCreation
    override val navOptions: NavDirections? = null

    override val destinations: List<DeepLinkTarget> get() = emptyList()
    override val authenticatedIntent: Boolean get() = false
    override val accountState: AccountState? get() = null
}
