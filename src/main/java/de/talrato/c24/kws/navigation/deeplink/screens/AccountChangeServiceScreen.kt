/*
 * Describes the account change service deep link target, which navigates by action id inside its
 * own nav graph and passes the given bundle as extras. It leaves destination, account state and
 * nav options null and does not mark the intent as authenticated.
 */
package de.talrato.c24.kws.navigation.deeplink.screens

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.data.account.AccountState
import de.talrato.c24.base.deeplink.base.DeepLinkData
import de.talrato.c24.base.deeplink.base.DeepLinkTarget

data class AccountChangeServiceScreen(private val args: Bundle? = null) : DeepLinkData {
    override val destinationId: Int? = null
    override val authenticatedIntent: Boolean = false
    override val accountState: AccountState? = null
    override val actionId: Int = R.id.action_navigateToAccountChangeService
    override val navOptions: NavDirections? = null
    /**
     * navGraphId reuses the navigation graph id rather than a separate constant.
     */
    override val navGraphId: Int = R.id.nav_graph_account_change_service
    /**
     * The default null args leaves the target without extras.
     */
    override val extras: Bundle? = args
    /**
     * The deep link can be opened from both the HOME and MORE targets.
     */
    override val destinations: List<DeepLinkTarget> = listOf(DeepLinkTarget.HOME, DeepLinkTarget.MORE)
}
