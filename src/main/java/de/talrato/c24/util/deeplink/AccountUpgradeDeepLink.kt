/*
 * Describes the account plan change deep link as DeepLinkData and passes the given Bundle on as
 * the navigation extras.
 */
package de.talrato.c24.util.deeplink

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.data.account.AccountState
import de.talrato.c24.base.deeplink.base.DeepLinkData
import de.talrato.c24.base.deeplink.base.DeepLinkTarget

data class AccountUpgradeDeepLink(
    val args: Bundle
) : DeepLinkData {
    /**
     * HOME is listed, so DeepLinkHandler first opens HOME and then runs the action below when the
     * system opened the link; when the user opened it, the action runs directly.
     */
    override val destinations = listOf(DeepLinkTarget.HOME)
    override val accountState: AccountState? = null
    override val navOptions: NavDirections? = null
    override val navGraphId: Int = R.id.nav_graph_account_plan_change
    override val actionId: Int = R.id.action_navigateToAccountPlanChangeV2
    override val extras = args
    override val destinationId: Int? = null
    override val authenticatedIntent: Boolean = false

    override fun toString(): String {
        return "AccountUpgradeScreen(args=$args)"
    }
}
