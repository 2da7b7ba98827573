/*
 * Deep link into the banking graph through the overview action, with the caller's Bundle as
 * extras. It shares its graph id with StartPageScreen but uses a different action id.
 */
package de.talrato.c24.util.deeplink

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.data.account.AccountState
import de.talrato.c24.base.deeplink.base.DeepLinkData
import de.talrato.c24.base.deeplink.base.DeepLinkTarget

/**
 * args has no default, so callers must pass it explicitly, null included.
 */
data class StartPageBottomSheet(val args: Bundle?) : DeepLinkData {

    override val destinations = emptyList<DeepLinkTarget>()
    override val extras: Bundle? = args
    override val navGraphId: Int = R.id.nav_graph_banking
    override val navOptions: NavDirections? = null
    override val accountState: AccountState? = null
    override val actionId = R.id.action_navigateToOverview
    override val destinationId: Int? = null
    override val authenticatedIntent = false

}
