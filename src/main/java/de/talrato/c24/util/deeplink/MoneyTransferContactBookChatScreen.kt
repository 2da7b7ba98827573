package de.talrato.c24.util.deeplink

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.deeplink.base.DeepLinkData

data class MoneyTransferContactBookChatScreen(val navDirections: NavDirections?) :
    DeepLinkData {
    override fun getRequestCode(): Int = R.id.nav_graph_contact

    override fun getFlags(): Int = R.id.action_navigateToContactMessageScreen
    override fun isAuthenticated() = false

    override fun getSegments(): List<String?> = emptyList()

    override fun getNavOptions() = navDirections

    override fun getExtras(): Bundle? = null

    override fun getAccountState() = null

    /**
     * Fixed target inside the contact graph; extras are always null here, so navDirections is the
     * only payload supplied.
     */
    override fun getDestinationId(): Int = R.id.contactMessageFragment
}
