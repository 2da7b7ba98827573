/*
 * Card settings deep link target: uses the card settings graph, also used by
 * CardInformationScreen, with its own action, and passes args through as extras.
 */
package de.talrato.c24.payment.navigation.deeplink.screens

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.data.account.AccountState
import de.talrato.c24.base.deeplink.base.DeepLinkData
import de.talrato.c24.base.deeplink.base.DeepLinkTarget

/**
 * args defaults to null and is public, so CardSettingsScreen() yields a target with no extras.
 */
data class CardSettingsScreen(
    val args: Bundle? = null
) : DeepLinkData {

    override val destinations: List<DeepLinkTarget>
        get() = emptyList()

    override val extras: Bundle?
        get() = args

    override val navGraphId: Int
        get() = R.id.nav_graph_card_settings

    override val navOptions: NavDirections?
        get() = null

    override val accountState: AccountState?
        get() = null

    override val actionId: Int
        get() = R.id.action_navigateToCardSettings

    override val destinationId: Int?
        get() = null

    override val authenticatedIntent: Boolean
        get() = false
}
