/*
 * Wraps an optional Bundle as DeepLinkData for one fixed target. args is passed through unchanged
 * as extras, the graph and action ids are fixed R constants, and every other property is a
 * constant empty list, null or false.
 */
package de.talrato.c24.account.navigation.deeplink.screens

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.data.account.AccountState
import de.talrato.c24.base.deeplink.base.DeepLinkData
import de.talrato.c24.base.deeplink.base.DeepLinkTarget

data class AccountClosure(
    val args: Bundle? = null
) : DeepLinkData {
    override val destinations: List<DeepLinkTarget> = emptyList()
    override val extras: Bundle? = args
    override val navGraphId: Int = R.id.nav_graph_closure
    override val navOptions: NavDirections? = null
    override val accountState: AccountState? = null
    override val actionId: Int = R.id.action_navigateToAccountClosure
    override val destinationId: Int? = null
    override val authenticatedIntent: Boolean = false

    /**
     * The printed label is AccountClosureScreen rather than the class name, followed by args.
     */
    override fun toString(): String = "AccountClosureScreen(args=$args)"
}
