package de.talrato.c24.util.deeplink

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.data.account.AccountState
import de.talrato.c24.base.deeplink.base.DeepLinkData
import de.talrato.c24.base.deeplink.base.DeepLinkTarget

/**
 * Opens the profile root graph. Empty destinations and null default args make ProfileScreen() a
 * complete target with no extra data.
 */
data class ProfileScreen(val args: Bundle? = null) : DeepLinkData {

    override val destinations = emptyList<DeepLinkTarget>()
    override val extras: Bundle? = args
    override val navGraphId: Int = R.id.nav_graph_profile
    override val navOptions: NavDirections? = null
    override val accountState: AccountState? = null
    override val actionId = R.id.action_navigateToProfile
    override val destinationId: Int? = null
    override val authenticatedIntent = false
}
