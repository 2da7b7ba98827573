package de.talrato.c24.util.deeplink

import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.data.account.AccountState
import de.talrato.c24.base.deeplink.base.DeepLinkData
import android.os.Bundle

/**
 * Opens MoneyTransferTemplateListFragment
 */
data class MoneyTransferTemplateListScreen(val navDirections: NavDirections?) : DeepLinkData {

    override fun getSegments(): List<String> = emptyList()

    override fun getExtras(): Bundle? = null

    /**
     * The destination is fixed, whatever directions were given.
     */
    override fun getDestinationId(): Int? = R.id.moneyTransferTemplateListFragment

    /**
     * Whatever the caller passed in is returned as is; a null constructor value gives no nav
     * options.
     */
    override fun getNavOptions(): NavDirections? = navDirections

    override fun getRequestCode(): Int = R.id.nav_graph_money_transfer

    override fun getFlags(): Int = R.id.action_navigateToMoneyTransferStartFragment

    override fun isAuthenticated(): Boolean = false

    override fun getAccountState(): AccountState? = null
}
