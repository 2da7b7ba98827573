/*
 * Direct debit details deep link target: points at the planned transaction details graph and, like
 * CardInformationScreen, sets both an actionId and a destinationId; args goes out as extras.
 */
package de.talrato.c24.payment.navigation.deeplink.screens

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.data.account.AccountState
import de.talrato.c24.base.deeplink.base.DeepLinkData
import de.talrato.c24.base.deeplink.base.DeepLinkTarget

/**
 * args is public and has no default, so callers must pass a Bundle or null explicitly.
 */
data class DirectDebitsDetailsScreen(
    val args: Bundle?
) : DeepLinkData {

    override val destinations: List<DeepLinkTarget>
        get() = emptyList()

    override val extras: Bundle?
        get() = args

    override val navGraphId: Int
        get() = R.id.nav_graph_planned_transactions_details

    override val navOptions: NavDirections?
        get() = null

    override val accountState: AccountState?
        get() = null

    override val actionId: Int
        get() = R.id.action_navigateToPlannedTransactionDetails

    override val destinationId: Int?
        get() = R.id.plannedTransactionDetailsFragment

    override val authenticatedIntent: Boolean
        get() = false
}
