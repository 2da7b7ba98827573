/*
 * Card activation deep link target: names the card activation graph and action, passes the
 * optional Bundle through as extras, and leaves all other target fields empty or null.
 */
package de.talrato.c24.payment.navigation.deeplink.screens

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.data.account.AccountState
import de.talrato.c24.base.deeplink.base.DeepLinkData
import de.talrato.c24.base.deeplink.base.DeepLinkTarget

/**
 * Equality and hashCode of this data class come from args only; since Bundle keeps reference
 * equality, two instances match only for the same Bundle or both null.
 */
data class CardActivationScreen(
    private val args: Bundle? = null
) : DeepLinkData {

    override val destinations: List<DeepLinkTarget>
        get() = emptyList()

    override val extras: Bundle?
        get() = args

    override val navGraphId: Int
        get() = R.id.nav_graph_card_activation

    override val navOptions: NavDirections?
        get() = null

    override val accountState: AccountState?
        get() = null

    /**
     * actionId carries the R.id of a navigation action, paired with the graph id in navGraphId.
     */
    override val actionId: Int
        get() = R.id.action_navigateToCardActivation

    override val destinationId: Int?
        get() = null

    override val authenticatedIntent: Boolean
        get() = false
}
