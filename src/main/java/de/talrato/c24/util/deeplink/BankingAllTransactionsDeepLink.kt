/*
 * Describes the all-transactions deep link as DeepLinkData and passes the optional Bundle, which
 * may be null, on as the navigation extras.
 */
package de.talrato.c24.util.deeplink

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.data.account.AccountState
import de.talrato.c24.base.deeplink.base.DeepLinkData
import de.talrato.c24.base.deeplink.base.DeepLinkTarget

data class BankingAllTransactionsDeepLink(
    val args: Bundle?
) : DeepLinkData {
    /**
     * There are no destinations, so DeepLinkHandler opens the nav graph below directly when the
     * system opened the link, and runs the action id when the user opened it.
     */
    override val destinations  = emptyList<DeepLinkTarget>()
    override val accountState: AccountState? = null
    override val navOptions: NavDirections? = null
    override val navGraphId: Int = R.id.nav_graph_all_transactions_tab
    override val actionId: Int = R.id.action_navigateToBankingAllTransactions
    override val extras = args
    override val destinationId: Int? = null
    override val authenticatedIntent: Boolean = false

    override fun toString(): String {
        return "BankingAllTransactionScreen(args=$args)"
    }
}
