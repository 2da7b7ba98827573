/*
 * Wraps an optional Bundle as DeepLinkData for the overdraft rejection target and forwards it
 * unchanged as extras. destinations stays empty, destinationId, navOptions and accountState are
 * null, and authenticatedIntent is false.
 */
package de.talrato.c24.account.navigation.deeplink.screens

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.data.account.AccountState
import de.talrato.c24.base.deeplink.base.DeepLinkData
import de.talrato.c24.base.deeplink.base.DeepLinkTarget

/**
 * Can be built without arguments. navGraphId points at nav_graph_overdraft_rejection and actionId at
 * the rejection fragment action.
 */
data class OverdraftRejected(
    val args: Bundle? = null
) : DeepLinkData {
    override val destinations: List<DeepLinkTarget> = emptyList()
    override val extras: Bundle? = args
    override val navGraphId: Int = R.id.nav_graph_overdraft_rejection
    override val navOptions: NavDirections? = null
    override val accountState: AccountState? = null
    override val actionId: Int = R.id.action_navigateToOverdraftRejectionFragment
    override val destinationId: Int? = null
    override val authenticatedIntent: Boolean = false

    /**
     * The label is OverdraftRejectedScreen. The generated equals and hashCode depend on args
     * alone, so two instances holding the same Bundle object are equal.
     */
    override fun toString(): String = "OverdraftRejectedScreen(args=$args)"
}
