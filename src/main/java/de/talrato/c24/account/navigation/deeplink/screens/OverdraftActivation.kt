/*
 * Supplies DeepLinkData for the overdraft activation graph. args must be given explicitly, even as
 * null, and is forwarded unchanged as extras. navOptions and accountState stay null, and
 * authenticatedIntent stays false.
 */
package de.talrato.c24.account.navigation.deeplink.screens

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.data.account.AccountState
import de.talrato.c24.base.deeplink.base.DeepLinkData
import de.talrato.c24.base.deeplink.base.DeepLinkTarget

data class OverdraftActivation(
    val args: Bundle?
) : DeepLinkData {
    override val destinations: List<DeepLinkTarget> = emptyList()
    override val extras: Bundle? = args
    override val navGraphId: Int = R.id.nav_graph_overdraft_activation
    override val navOptions: NavDirections? = null
    override val accountState: AccountState? = null
    /**
     * The action id travels in actionId. destinations is empty, and destinationId stays null.
     */
    override val actionId: Int = R.id.action_navigateToOverdraftActivation
    override val destinationId: Int? = null
    override val authenticatedIntent: Boolean = false

    /**
     * The printed label is OverdraftActivationScreen. Equality compares args only, and a Bundle
     * compares by reference.
     */
    override fun toString(): String = "OverdraftActivationScreen(args=$args)"
}
