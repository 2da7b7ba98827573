package de.talrato.c24.platform.deeplink

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.data.account.AccountState
import de.talrato.c24.base.deeplink.base.DeepLinkData
import de.talrato.c24.base.deeplink.base.DeepLinkTarget

/**
 * args carries the notification id under key "id". requestCode holds the single-content graph and
 * flags holds its action.
 */
data class SingleContentScreen(override val args: Bundle? = null) : DeepLinkData {
    override val segments: List<DeepLinkTarget> = emptyList()
    override val accountState: AccountState? = null
    override val navOptions: NavDirections? = null
    override val requestCode: Int = R.id.nav_graph_single_content
    override val destinationId: Int? = null
    override val isAuthenticated: Boolean = false
    override val flags: Int = R.id.action_navigateToSingleContentPage
}
