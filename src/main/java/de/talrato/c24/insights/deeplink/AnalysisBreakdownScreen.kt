package de.talrato.c24.insights.deeplink

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.data.account.AccountState
import de.talrato.c24.base.deeplink.base.DeepLinkData
import de.talrato.c24.base.deeplink.base.DeepLinkTarget

/**
 * Deep-link target for the analysis breakdown. extras carries the optional args bundle, and actionId
 * holds a navigation action id from R.id.
 */
data class AnalysisBreakdownScreen(
    val args: Bundle? = null,
) : DeepLinkData {
    override val destinations: List<DeepLinkTarget>
        get() = emptyList()

    override val extras: Bundle?
        get() = args

    override val navGraphId: Int
        get() = R.id.nav_graph_analysis_breakdown

    override val navOptions: NavDirections?
        get() = null

    override val accountState: AccountState?
        get() = null

    override val actionId: Int
        get() = R.id.action_navigateToAnalysisBreakdownFragment

    override val destinationId: Int?
        get() = null

    override val authenticatedIntent: Boolean
        get() = false
}
