package de.talrato.c24.insights.deeplink

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.data.account.AccountState
import de.talrato.c24.base.deeplink.base.DeepLinkData

data class DslInfoScreen(
    val arguments: Bundle? = null,
) : DeepLinkData {
    override val isAuthenticated: Boolean = false
    override val accountState: AccountState? = null
    override val segments: List<String> = emptyList()
    /**
     * Holds the same Bundle reference as arguments, read once at construction.
     */
    override val extras: Bundle? = arguments
    override val requestCode: Int = R.id.nav_graph_dsl_info
    override val navOptions: NavDirections? = null
    /**
     * flags carries the action id, while requestCode above carries the nav graph id.
     */
    override val flags: Int = R.id.action_navigateToDslInfo
    override val destinationId: Int? = null
    override fun toString(): String = "DslInfoScreen(args=$arguments)"
}
