package de.talrato.c24.util.deeplink

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.data.account.AccountState
import de.talrato.c24.base.deeplink.base.DeepLinkData

/**
 * Opens the profile root graph. Empty segments and null default args make ProfileScreen() a
 * complete target with no extra data.
 */
data class ProfileScreen(val args: Bundle? = null) : DeepLinkData {

    override val segments = emptyList<String>()
    override val extras: Bundle? = args
    override val requestCode: Int = R.id.nav_graph_profile
    override val navOptions: NavDirections? = null
    override val accountState: AccountState? = null
    override val flags = R.id.action_navigateToProfile
    override val destinationId: Int? = null
    override val isAuthenticated = false
}
