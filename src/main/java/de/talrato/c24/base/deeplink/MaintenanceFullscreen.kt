/*
 * Describes a deep link to the maintenance fullscreen page: it names the maintenance nav graph and
 * its navigation action, passes the given bundle on as extras, and does not ask for an
 * authenticated intent.
 */
package de.talrato.c24.base.deeplink

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.data.account.AccountState
import de.talrato.c24.base.deeplink.base.DeepLinkData
import de.talrato.c24.base.deeplink.base.DeepLinkTarget

data class MaintenanceFullscreen(
    val args: Bundle?
) : DeepLinkData {
    /**
     * Every remaining property is empty or null, so this link supplies only graph, action and
     * extras.
     */
    override val destinations: List<DeepLinkTarget> get() = emptyList()
    override val navGraphId: Int get() = R.id.nav_graph_maintenance_fullscreen
    override val extras: Bundle? get() = args
    override val actionId: Int get() = R.id.action_navigateToMaintenanceFullscreenPage
    override val authenticatedIntent: Boolean get() = false
    override val destinationId: Int? get() = null
    override val accountState: AccountState? get() = null
    override val navOptions: NavDirections? get() = null
}
