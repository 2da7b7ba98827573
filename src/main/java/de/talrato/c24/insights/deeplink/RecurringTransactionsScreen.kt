package de.talrato.c24.insights.deeplink

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.data.account.AccountState
import de.talrato.c24.base.deeplink.base.DeepLinkData

/**
 * Equality, hashing and copy work on arguments alone, because every other property is set inside
 * the class body.
 */
data class RecurringTransactionsScreen(
    val arguments: Bundle? = null,
) : DeepLinkData {
    override val isAuthenticated: Boolean = false
    override val accountState: AccountState? = null
    override val segments: List<String> = emptyList()
    /**
     * Shares the arguments Bundle reference.
     */
    override val extras: Bundle? = arguments
    override val requestCode: Int = R.id.nav_graph_analysis_recurring_transactions
    override val navOptions: NavDirections? = null
    override val flags: Int = R.id.action_navigateRecurringTransactions
    override val destinationId: Int? = null
    override fun toString(): String = "RecurringTransactionsScreen(args=$arguments)"
}
