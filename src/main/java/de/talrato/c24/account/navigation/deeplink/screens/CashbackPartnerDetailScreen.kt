/*
 * Describes the deep link into the cashback partner details graph. It forwards the optional Bundle
 * as extras and names the cashback overview as its only destination.
 */
package de.talrato.c24.account.navigation.deeplink.screens

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.data.account.AccountState
import de.talrato.c24.base.deeplink.base.DeepLinkData
import de.talrato.c24.base.deeplink.base.DeepLinkTarget

data class CashbackPartnerDetailScreen(
    val args: Bundle? = null,
) : DeepLinkData {

    override val destinationId: Int? = null
    override val navGraphId: Int = R.id.nav_graph_cashback_partner_details
    override val extras: Bundle? = args
    override val actionId: Int = R.id.action_navigateToCashbackPartnerDetails
    override val navOptions: NavDirections? = null

    /**
     * Unlike most sibling screens this list is not empty: it holds exactly one entry,
     * CASHBACK_OVERVIEW. The getter creates a new list on every read.
     */
    override val destinations: List<DeepLinkTarget> get() = listOf(DeepLinkTarget.CASHBACK_OVERVIEW)
    override val authenticatedIntent: Boolean get() = false
    override val accountState: AccountState? get() = null
}
