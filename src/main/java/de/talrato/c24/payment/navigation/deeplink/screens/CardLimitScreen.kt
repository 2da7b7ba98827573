/*
 * Card limit deep link target: names the card limit graph and its action, and exposes the optional
 * constructor Bundle as extras; navOptions, accountState and destinationId are null.
 */
package de.talrato.c24.payment.navigation.deeplink.screens

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.data.account.AccountState
import de.talrato.c24.base.deeplink.base.DeepLinkData
import de.talrato.c24.base.deeplink.base.DeepLinkTarget

data class CardLimitScreen(
    private val args: Bundle? = null
) : DeepLinkData {

    override val destinations: List<DeepLinkTarget>
        get() = emptyList()

    /**
     * Returns args as-is, so a null Bundle passed or defaulted at construction comes through as
     * null extras.
     */
    override val extras: Bundle?
        get() = args

    override val navGraphId: Int
        get() = R.id.nav_graph_card_limit

    override val navOptions: NavDirections?
        get() = null

    override val accountState: AccountState?
        get() = null

    /**
     * navGraphId names the nav graph resource and actionId the action into it.
     */
    override val actionId: Int
        get() = R.id.action_navigateToCardLimit

    override val destinationId: Int?
        get() = null

    override val authenticatedIntent: Boolean
        get() = false
}
