package de.talrato.c24.helpcenter.deeplink

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.data.account.AccountState
import de.talrato.c24.base.deeplink.base.DeepLinkData
import de.talrato.c24.base.deeplink.base.DeepLinkTarget

/**
 * Deep-link target for a single help-center article. navGraphId and actionId carry R.id values for
 * its nav graph and navigation action, and args becomes extras.
 */
internal data class HelpCenterArticleScreen(val args: Bundle? = null) : DeepLinkData {
    override val destinations: List<DeepLinkTarget> = emptyList()
    override val extras: Bundle? = args
    override val navGraphId: Int = R.id.nav_graph_help_center_article
    override val navOptions: NavDirections? = null
    override val accountState: AccountState? = null
    override val actionId: Int = R.id.action_navigateToHelpCenterArticleFragment
    override val destinationId: Int? = null
    override val authenticatedIntent: Boolean = false
}
