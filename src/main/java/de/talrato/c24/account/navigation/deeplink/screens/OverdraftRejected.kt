package de.talrato.c24.account.navigation.deeplink.screens

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.data.account.AccountState
import de.talrato.c24.base.deeplink.base.DeepLinkData
import de.talrato.c24.base.deeplink.base.DeepLinkTarget

/**
 * Can be built without arguments. requestCode points at nav_graph_overdraft_rejection and flags at
 * the rejection fragment action.
 */
data class OverdraftRejected(
    val args: Bundle? = null
) : DeepLinkData {
    override val segments: List<DeepLinkTarget> = emptyList()
    override val extras: Bundle? = args
    override val requestCode: Int = R.id.nav_graph_overdraft_rejection
    override val navOptions: NavDirections? = null
    override val accountState: AccountState? = null
    override val flags: Int = R.id.action_navigateToOverdraftRejectionFragment
    override val destinationId: Int? = null
    override val isAuthenticated: Boolean = false

    /**
     * Logs show the label OverdraftRejectedScreen, not the class name.
     */
    override fun toString(): String = "OverdraftRejectedScreen(args=$args)"
}
