/*
 * Describes the GoldClub deep link with constant graph and action ids, passing the optional bundle
 * through as extras and leaving all other targeting data empty or null.
 */
package de.talrato.c24.util.deeplink

import android.os.Bundle
import de.c24.bankapp.R
import de.talrato.c24.base.deeplink.base.DeepLinkData
import de.talrato.c24.base.deeplink.base.DeepLinkTarget

/**
 * The defaulted null args allows GoldClubScreen() with no extras.
 */
data class GoldClubScreen(val args: Bundle? = null) : DeepLinkData {
    override val navGraphId: Int get() = R.id.nav_graph_gold_club

    override val actionId: Int get() = R.id.action_navigateToGoldClubInformation
    override val authenticatedIntent get() = false

    override val destinations: List<DeepLinkTarget> get() = emptyList()

    override val navOptions get() = null

    override val extras get() = args

    override val accountState get() = null

    override val destinationId: Int? get() = null
}
