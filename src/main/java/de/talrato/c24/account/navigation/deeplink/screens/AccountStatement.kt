/*
 * Builds DeepLinkData for the account statements graph from an optional Bundle, which is exposed
 * unchanged as extras. destinations is empty, destinationId is null and authenticatedIntent is
 * false, so only navGraphId, actionId and extras carry information.
 */
package de.talrato.c24.account.navigation.deeplink.screens

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.data.account.AccountState
import de.talrato.c24.base.deeplink.base.DeepLinkData
import de.talrato.c24.base.deeplink.base.DeepLinkTarget

data class AccountStatement(
    val args: Bundle? = null
) : DeepLinkData {
    override val destinations: List<DeepLinkTarget> = emptyList()
    override val extras: Bundle? = args
    override val navGraphId: Int = R.id.nav_graph_account_statements
    override val navOptions: NavDirections? = null
    override val accountState: AccountState? = null
    override val actionId: Int = R.id.action_navigateToAccountStatements
    override val destinationId: Int? = null
    override val authenticatedIntent: Boolean = false

    /**
     * The label reads AccountStatementScreen, and args prints through Bundle's own toString.
     */
    override fun toString(): String = "AccountStatementScreen(args=$args)"
}
