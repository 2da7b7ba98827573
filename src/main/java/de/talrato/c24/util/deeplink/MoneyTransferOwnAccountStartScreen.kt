package de.talrato.c24.util.deeplink

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.deeplink.base.DeepLinkData

data class MoneyTransferOwnAccountStartScreen(val navDirections: NavDirections?) :
    DeepLinkData {
    override fun getRequestCode(): Int = R.id.nav_graph_money_transfer

    override fun getFlags(): Int = R.id.action_navigateToMoneyTransferStartFragment
    override fun isAuthenticated() = false

    override fun getSegments(): List<String?> = emptyList()

    override fun getNavOptions() = navDirections

    override fun getExtras(): Bundle? = null

    override fun getAccountState() = null

    /**
     * Non-null fixed destination inside the money transfer graph; extras are always null, so
     * navDirections is the only payload this screen supplies.
     */
    override fun getDestinationId(): Int = R.id.moneyTransferSelectOwnAccountFragment
}
