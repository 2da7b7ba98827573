/*
 * Describes a deep link into the SCA navigation graph as DeepLinkData. The Bundle passed in is the
 * only value the caller supplies, and it comes back as extras. Everything else is fixed, with no
 * destination id and no nav options, so only the graph and action ids name the target.
 */
package de.talrato.c24.util.deeplink

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.data.account.AccountState
import de.talrato.c24.base.deeplink.base.DeepLinkData
import de.talrato.c24.base.deeplink.base.DeepLinkTarget

/**
 * Opens PetafuelScaOverviewFragment with the given args
 */
data class PetafuelScaScreen(val args: Bundle?) : DeepLinkData {
    override val destinations: List<DeepLinkTarget> get() = emptyList()
    /**
     * Returned unchanged, so a null args bundle means no extras.
     */
    override val extras: Bundle? get() = args
    override val destinationId: Int? get() = null
    override val navOptions: NavDirections? get() = null
    override val navGraphId: Int get() = R.id.nav_graph_sca_petafuel
    override val actionId: Int get() = R.id.action_navigateToPetafuelScaOverviewFragment
    override val accountState: AccountState? get() = null
    override val authenticatedIntent: Boolean get() = false
}
