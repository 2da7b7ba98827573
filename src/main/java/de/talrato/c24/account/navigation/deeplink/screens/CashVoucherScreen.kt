/*
 * Describes the deep link into the cash map graph with fixed graph and action ids. The caller's
 * Bundle is forwarded as extras and the caller's AccountState is exposed unchanged.
 */
package de.talrato.c24.account.navigation.deeplink.screens

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.data.account.AccountState
import de.talrato.c24.base.deeplink.base.DeepLinkData
import de.talrato.c24.base.deeplink.base.DeepLinkTarget

/**
 * Neither parameter has a default, so callers must pass both, even when null. The generated equals
 * and hashCode compare only these two values.
 */
data class CashVoucherScreen(
    val args: Bundle?,
    override val accountState: AccountState?,
) : DeepLinkData {

    override val destinationId: Int? = null
    override val navGraphId: Int = R.id.nav_graph_cash_map
    override val extras: Bundle? = args
    override val actionId: Int = R.id.action_navigateToCashMap
    override val navOptions: NavDirections? = null

    override val destinations: List<DeepLinkTarget> get() = emptyList()
    override val authenticatedIntent: Boolean get() = false
}
