/*
 * PIN change deep link target built on DeepLinkData; each getter returns a constant except extras,
 * which returns the Bundle given at construction, or null when it was left out.
 */
package de.talrato.c24.payment.navigation.deeplink.screens

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.data.account.AccountState
import de.talrato.c24.base.deeplink.base.DeepLinkData
import de.talrato.c24.base.deeplink.base.DeepLinkTarget

/**
 * Defaulting args to null lets callers write CardChangePinScreen() when the PIN change flow needs
 * no arguments.
 */
data class CardChangePinScreen(
    private val args: Bundle? = null
) : DeepLinkData {

    override val destinations: List<DeepLinkTarget>
        get() = emptyList()

    override val extras: Bundle?
        get() = args

    override val navGraphId: Int
        get() = R.id.nav_graph_card_pin_change

    override val navOptions: NavDirections?
        get() = null

    override val accountState: AccountState?
        get() = null

    /**
     * Action id for the PIN change route, paired with the graph id in navGraphId.
     */
    override val actionId: Int
        get() = R.id.action_navigateToCardPinChange

    override val destinationId: Int?
        get() = null

    override val authenticatedIntent: Boolean
        get() = false
}
