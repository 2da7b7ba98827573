package de.talrato.c24.platform.deeplink

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.data.account.AccountState
import de.talrato.c24.base.deeplink.base.DeepLinkData
import de.talrato.c24.base.deeplink.base.DeepLinkTarget

/**
 * args carries the notification id under key "id". navGraphId holds the single-content graph and
 * actionId holds its action.
 */
data class SingleContentScreen(val args: Bundle? = null) : DeepLinkData {
    override val extras: Bundle?
        get() = args
    override val destinations: List<DeepLinkTarget> = emptyList()
    override val accountState: AccountState? = null
    override val navOptions: NavDirections? = null
    override val navGraphId: Int = R.id.nav_graph_single_content
    override val destinationId: Int? = null
    override val authenticatedIntent: Boolean = false
    override val actionId: Int = R.id.action_navigateToSingleContentPage
}
