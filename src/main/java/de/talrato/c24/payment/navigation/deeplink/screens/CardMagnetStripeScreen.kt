/*
 * Magnet stripe deep link target: fixes the magnet stripe graph and action and forwards args as
 * extras, with no other target data.
 */
package de.talrato.c24.payment.navigation.deeplink.screens

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.data.account.AccountState
import de.talrato.c24.base.deeplink.base.DeepLinkData
import de.talrato.c24.base.deeplink.base.DeepLinkTarget

data class CardMagnetStripeScreen(
    private val args: Bundle? = null
) : DeepLinkData {

    /**
     * Each property is stored at construction rather than computed by a getter; as all are
     * constants or args, reads return the same values either way.
     */
    override val destinations: List<DeepLinkTarget> = emptyList()

    override val extras: Bundle? = args

    override val navGraphId: Int = R.id.nav_graph_card_magnet_stripe

    override val navOptions: NavDirections? = null

    override val accountState: AccountState? = null

    /**
     * actionId is set to an R.id action value.
     */
    override val actionId: Int = R.id.action_navigateToCardMagnetStripe

    override val destinationId: Int? = null

    override val authenticatedIntent: Boolean = false
}
