/*
 * Card information deep link target: unlike the Bundle-based screens it carries a NavDirections,
 * exposed as navOptions, while extras stays null.
 */
package de.talrato.c24.payment.navigation.deeplink.screens

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.data.account.AccountState
import de.talrato.c24.base.deeplink.base.DeepLinkData
import de.talrato.c24.base.deeplink.base.DeepLinkTarget

/**
 * navDirections has no default, so callers must pass it explicitly, though null is accepted.
 */
data class CardInformationScreen(
    private val navDirections: NavDirections?
) : DeepLinkData {

    override val destinations: List<DeepLinkTarget>
        get() = emptyList()

    override val extras: Bundle?
        get() = null

    override val navGraphId: Int
        get() = R.id.nav_graph_card_settings

    /**
     * Returns the constructor's NavDirections unchanged; this is the only per-instance value here.
     */
    override val navOptions: NavDirections?
        get() = navDirections

    override val accountState: AccountState?
        get() = null

    override val actionId: Int
        get() = R.id.action_navigateToCardInfoBottomSheet

    /**
     * Sets a concrete destination id; navGraphId reuses the card settings graph id.
     */
    override val destinationId: Int?
        get() = R.id.cardInformationFragment

    override val authenticatedIntent: Boolean
        get() = false
}
