/*
 * Turns an optional Bundle into DeepLinkData for the cash type selection graph, which is reached
 * through a fixed action id from R. navOptions and accountState stay null, and authenticatedIntent
 * is false.
 */
package de.talrato.c24.account.navigation.deeplink.screens

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.data.account.AccountState
import de.talrato.c24.base.deeplink.base.DeepLinkData
import de.talrato.c24.base.deeplink.base.DeepLinkTarget

/**
 * args defaults to null and is passed unchanged as extras. destinations is empty and destinationId is
 * null.
 */
data class CashTypeSelection(
    val args: Bundle? = null
) : DeepLinkData {
    override val destinations: List<DeepLinkTarget> = emptyList()
    override val extras: Bundle? = args
    override val navGraphId: Int = R.id.nav_graph_cash_type_selection
    override val navOptions: NavDirections? = null
    override val accountState: AccountState? = null
    override val actionId: Int = R.id.action_navigateToCashTypeSelection
    override val destinationId: Int? = null
    override val authenticatedIntent: Boolean = false

    /**
     * The label is CashScreen, shorter than the class name. Equality and hashCode still come from
     * args alone.
     */
    override fun toString(): String = "CashScreen(args=$args)"
}
