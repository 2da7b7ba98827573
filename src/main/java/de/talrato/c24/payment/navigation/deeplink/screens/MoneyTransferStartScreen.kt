package de.talrato.c24.payment.navigation.deeplink.screens

import android.os.Bundle

import androidx.navigation.NavDirections

import de.c24.bankapp.R
import de.talrato.c24.base.data.account.AccountState
import de.talrato.c24.base.deeplink.base.DeepLinkData

/**
 * Deep link target with no path segments or account state; the given args are handed on as extras.
 */
data class MoneyTransferStartScreen(
    private val args: Bundle?,
) : DeepLinkData {
    override val accountState: AccountState? = null
    override val segments: List<String> = emptyList()
    override val extras: Bundle? = args
    /**
     * requestCode holds the nav graph id, and flags holds the navigation action id.
     */
    override val requestCode: Int = R.id.nav_graph_money_transfer
    override val flags: Int = R.id.action_navigateToMoneyTransferStartFragment
    override val navOptions: NavDirections? = null
    override val destinationId: Int? = null
    override val isAuthenticated: Boolean = false
}
