package de.talrato.c24.util.deeplink

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.data.account.AccountState
import de.talrato.c24.base.deeplink.base.DeepLinkData

/**
 * Opens PetafuelScaOverviewFragment with the given args
 */
data class PetafuelScaScreen(val args: Bundle?) : DeepLinkData {
    override fun getSegments(): List<String> = emptyList()
    /**
     * The caller's bundle is handed on unchanged; null gives no extras.
     */
    override fun getExtras(): Bundle? = args
    /**
     * Unlike the template list screen, no destination id is set here.
     */
    override fun getDestinationId(): Int? = null
    override fun getNavOptions(): NavDirections? = null
    override fun getRequestCode(): Int = R.id.nav_graph_sca_petafuel
    override fun getFlags(): Int = R.id.action_navigateToPetafuelScaOverviewFragment
    override fun getAccountState(): AccountState? = null
    override fun isAuthenticated(): Boolean = false
}
