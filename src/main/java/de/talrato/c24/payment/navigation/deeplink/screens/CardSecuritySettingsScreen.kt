/*
 * Security settings deep link target: names the security settings graph and action, forwards args
 * as extras, and reports no destinations, navOptions, accountState or destinationId.
 */
package de.talrato.c24.payment.navigation.deeplink.screens

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.data.account.AccountState
import de.talrato.c24.base.deeplink.base.DeepLinkData
import de.talrato.c24.base.deeplink.base.DeepLinkTarget

/**
 * args is public, so callers can read the Bundle both directly and through extras; copy(args =
 * ...) makes a variant with other arguments.
 */
data class CardSecuritySettingsScreen(
    val args: Bundle? = null
) : DeepLinkData {

    override val destinations: List<DeepLinkTarget>
        get() = emptyList()

    override val extras: Bundle?
        get() = args

    override val navGraphId: Int
        get() = R.id.nav_graph_card_security_settings

    override val navOptions: NavDirections?
        get() = null

    override val accountState: AccountState?
        get() = null

    /**
     * Action id within the graph named by navGraphId.
     */
    override val actionId: Int
        get() = R.id.action_navigateToCardSecuritySettings

    override val destinationId: Int?
        get() = null

    override val authenticatedIntent: Boolean
        get() = false
}
