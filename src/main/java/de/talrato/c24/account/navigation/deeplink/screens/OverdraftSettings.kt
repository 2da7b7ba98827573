package de.talrato.c24.account.navigation.deeplink.screens

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.data.account.AccountState
import de.talrato.c24.base.deeplink.base.DeepLinkData
import de.talrato.c24.base.deeplink.base.DeepLinkTarget

/**
 * args must be passed explicitly. accountState and destinationId are always null and
 * authenticatedIntent is always false.
 */
data class OverdraftSettings(
    val args: Bundle?
) : DeepLinkData {
    override val destinations: List<DeepLinkTarget> = emptyList()
    override val extras: Bundle? = args
    override val navGraphId: Int = R.id.nav_graph_overdraft_settings
    override val navOptions: NavDirections? = null
    override val accountState: AccountState? = null
    /**
     * actionId holds the action id and navGraphId holds the graph id.
     */
    override val actionId: Int = R.id.action_navigateToOverdraftSettings
    override val destinationId: Int? = null
    override val authenticatedIntent: Boolean = false

    override fun toString(): String = "OverdraftSettingsScreen(args=$args)"
}
