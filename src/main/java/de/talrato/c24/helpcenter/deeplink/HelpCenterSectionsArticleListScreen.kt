package de.talrato.c24.helpcenter.deeplink

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.data.account.AccountState
import de.talrato.c24.base.deeplink.base.DeepLinkData

/**
 * Deep-link target for the section and category article list. requestCode and flags carry R.id
 * values for its nav graph and action, and args becomes extras.
 */
internal data class HelpCenterSectionsArticleListScreen(val args: Bundle? = null) : DeepLinkData {
    override val segments: List<String> = emptyList()
    override val extras: Bundle? = args
    override val requestCode: Int = R.id.nav_graph_help_center_sections_articles
    override val navOptions: NavDirections? = null
    override val accountState: AccountState? = null
    override val flags: Int = R.id.action_navigateToHelpCenterSectionsAndArticlesFragment
    override val destinationId: Int? = null
    override val isAuthenticated: Boolean = false
}
