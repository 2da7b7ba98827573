/*
 * Targets the own-account selection fragment in the money transfer graph through the
 * start-fragment action, carrying arguments only in navDirections.
 */
package de.talrato.c24.util.deeplink

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.deeplink.base.DeepLinkData
import de.talrato.c24.base.deeplink.base.DeepLinkTarget

data class MoneyTransferOwnAccountStartScreen(val navDirections: NavDirections?) :
    DeepLinkData {
    override val navGraphId: Int get() = R.id.nav_graph_money_transfer

    override val actionId: Int get() = R.id.action_navigateToMoneyTransferStartFragment
    override val authenticatedIntent get() = false

    override val destinations: List<DeepLinkTarget> get() = emptyList()

    /**
     * navDirections is passed through as navOptions and may be null; extras stays null regardless.
     */
    override val navOptions get() = navDirections

    override val extras: Bundle? get() = null

    override val accountState get() = null

    /**
     * The action leads to the start fragment while destinationId names the own-account selection
     * fragment; both are constants and never null.
     */
    override val destinationId: Int get() = R.id.moneyTransferSelectOwnAccountFragment
}
