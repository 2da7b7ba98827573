/*
 * Describes the account overview target as DeepLinkData. The optional Bundle becomes extras
 * unchanged, destinations is empty and destinationId is null. navOptions and accountState stay
 * null and authenticatedIntent stays false.
 */
package de.talrato.c24.account.navigation.deeplink.screens

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.data.account.AccountState
import de.talrato.c24.base.deeplink.base.DeepLinkData
import de.talrato.c24.base.deeplink.base.DeepLinkTarget

/**
 * The generated equals and hashCode compare args only, and a Bundle compares by reference.
 */
data class AccountOverview(
    val args: Bundle? = null
) : DeepLinkData {
    override val destinations: List<DeepLinkTarget> = emptyList()
    override val extras: Bundle? = args
    override val navGraphId: Int = R.id.nav_graph_account_overview
    override val navOptions: NavDirections? = null
    override val accountState: AccountState? = null
    override val actionId: Int = R.id.action_navigateToAccountOverviewFragment
    override val destinationId: Int? = null
    override val authenticatedIntent: Boolean = false

    override fun toString(): String = "AccountOverviewScreen(args=$args)"
}
