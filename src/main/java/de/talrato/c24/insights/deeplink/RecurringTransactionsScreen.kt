/*
 * Describes a deep link into the recurring transactions analysis graph, reached through its
 * navigate action. The optional Bundle supplies extras and defaults to null, so the no-argument
 * constructor yields a link without extras.
 */
package de.talrato.c24.insights.deeplink

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.data.account.AccountState
import de.talrato.c24.base.deeplink.base.DeepLinkData
import de.talrato.c24.base.deeplink.base.DeepLinkTarget

data class RecurringTransactionsScreen(
    val arguments: Bundle? = null,
) : DeepLinkData {
    override val authenticatedIntent: Boolean = false
    override val accountState: AccountState? = null
    override val destinations: List<DeepLinkTarget> = emptyList()
    override val extras: Bundle? = arguments
    override val navGraphId: Int = R.id.nav_graph_analysis_recurring_transactions
    override val navOptions: NavDirections? = null
    override val actionId: Int = R.id.action_navigateRecurringTransactions
    /**
     * Left null, as are accountState and navOptions.
     */
    override val destinationId: Int? = null
    override fun toString(): String = "RecurringTransactionsScreen(args=$arguments)"
}
