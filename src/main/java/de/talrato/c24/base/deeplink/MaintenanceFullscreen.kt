package de.talrato.c24.base.deeplink

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.data.account.AccountState
import de.talrato.c24.base.deeplink.base.DeepLinkData

/**
 * Deep link to the maintenance screen. It needs no login and passes args on unchanged as its
 * extras.
 */
data class MaintenanceFullscreen(
    val args: Bundle?
) : DeepLinkData {
    override fun getSegments(): List<Any> = emptyList()
    /**
     * The maintenance nav graph id is used as the request code.
     */
    override fun getRequestCode(): Int = R.id.nav_graph_maintenance_fullscreen
    override fun getExtras(): Bundle? = args
    override fun getFlags(): Int = R.id.action_navigateToMaintenanceFullscreenPage
    override fun isAuthenticated(): Boolean = false
    override fun getDestinationId(): Int? = null
    override fun getAccountState(): AccountState? = null
    override fun getNavOptions(): NavDirections? = null
}
