/*
 * Describes the deep link into the pocket account statements graph through the
 * action_navigatePocketToAccountStatements action. The optional Bundle is forwarded as extras.
 */
package de.talrato.c24.account.navigation.deeplink.screens

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.data.account.AccountState
import de.talrato.c24.base.deeplink.base.DeepLinkData
import de.talrato.c24.base.deeplink.base.DeepLinkTarget

data class PocketAccountStatementScreen(
    val args: Bundle? = null,
) : DeepLinkData {

    /**
     * destinationId and navOptions are always null here; only navGraphId, actionId and extras carry
     * values.
     */
    override val destinationId: Int? = null
    override val navGraphId: Int = R.id.nav_graph_pocket_account_statements
    override val extras: Bundle? = args
    override val actionId: Int = R.id.action_navigatePocketToAccountStatements
    override val navOptions: NavDirections? = null

    /**
     * emptyList() returns an immutable empty list, so no destinations are reported and nothing can
     * be added to it.
     */
    override val destinations: List<DeepLinkTarget> get() = emptyList()
    override val authenticatedIntent: Boolean get() = false
    override val accountState: AccountState? get() = null
}
