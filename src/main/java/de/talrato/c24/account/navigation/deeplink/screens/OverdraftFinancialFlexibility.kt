/*
 * Describes the financial flexibility overdraft target as DeepLinkData. An optional Bundle, null
 * by default, is forwarded as extras, and the graph and action ids are fixed R constants. No
 * destinations, destination id, navOptions or accountState are set.
 */
package de.talrato.c24.account.navigation.deeplink.screens

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.data.account.AccountState
import de.talrato.c24.base.deeplink.base.DeepLinkData
import de.talrato.c24.base.deeplink.base.DeepLinkTarget

data class OverdraftFinancialFlexibility(
    val args: Bundle? = null
) : DeepLinkData {
    override val destinations: List<DeepLinkTarget> = emptyList()
    override val extras: Bundle? = args
    override val navGraphId: Int = R.id.nav_graph_overdraft_financial_flexibility
    override val navOptions: NavDirections? = null
    override val accountState: AccountState? = null
    override val actionId: Int = R.id.action_navigateToOverdraftFinancialFlexibility
    override val destinationId: Int? = null
    override val authenticatedIntent: Boolean = false

    /**
     * The label is OverdraftFinancialFlexibilityScreen, with args printed through Bundle's
     * toString.
     */
    override fun toString(): String = "OverdraftFinancialFlexibilityScreen(args=$args)"
}
