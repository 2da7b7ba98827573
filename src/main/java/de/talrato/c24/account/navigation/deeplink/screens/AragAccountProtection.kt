/*
 * Describes one deep-link target as DeepLinkData. A caller-supplied Bundle, null by default,
 * travels as extras. The graph and action ids are fixed constants from R, and all other properties
 * hold empty, null or false values.
 */
package de.talrato.c24.account.navigation.deeplink.screens

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.data.account.AccountState
import de.talrato.c24.base.deeplink.base.DeepLinkData
import de.talrato.c24.base.deeplink.base.DeepLinkTarget

data class AragAccountProtection(
    val args: Bundle? = null
) : DeepLinkData {
    override val destinations: List<DeepLinkTarget> = emptyList()
    override val extras: Bundle? = args
    override val navGraphId: Int = R.id.nav_graph_arag_account_protection
    override val navOptions: NavDirections? = null
    override val accountState: AccountState? = null
    override val actionId: Int = R.id.action_navigateToAragAccountProtection
    override val destinationId: Int? = null
    override val authenticatedIntent: Boolean = false

    /**
     * The label is AragScreen, which differs from the class name.
     */
    override fun toString(): String = "AragScreen(args=$args)"
}
