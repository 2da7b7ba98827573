package de.talrato.c24.util.deeplink

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.deeplink.base.DeepLinkData

data class MoneyTransferContactBookListScreen(val navDirections: NavDirections?,
                                              val args: Bundle?) : DeepLinkData {
    override fun getRequestCode(): Int = R.id.nav_graph_contact

    override fun getFlags(): Int = R.id.action_navigateToContactActivation
    override fun isAuthenticated() = false

    override fun getSegments(): List<String?> = emptyList()

    override fun getNavOptions() = navDirections

    override fun getExtras() = args

    override fun getAccountState() = null

    /**
     * Nullable return type, but always the contact list fragment; it shares graph and action with
     * the contact book activation screen.
     */
    override fun getDestinationId(): Int? = R.id.contactListFragment
}
