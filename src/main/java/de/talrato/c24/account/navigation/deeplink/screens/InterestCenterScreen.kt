/*
 * Describes the deep link into the interest center graph. It forwards the caller's Bundle as
 * extras and lists HOME and MORE as destinations.
 */
package de.talrato.c24.account.navigation.deeplink.screens

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.data.account.AccountState
import de.talrato.c24.base.deeplink.base.DeepLinkData
import de.talrato.c24.base.deeplink.base.DeepLinkTarget

/**
 * args has no default, so callers must pass it explicitly, null included. Every other member is
 * fixed per class, so args is the only thing that differs between instances.
 */
data class InterestCenterScreen(
    val args: Bundle?,
) : DeepLinkData {

    override val destinationId: Int? = null
    override val navGraphId: Int = R.id.nav_graph_interest_center
    override val extras: Bundle? = args
    override val actionId: Int = R.id.action_navigateToInterestCenter
    override val navOptions: NavDirections? = null

    /**
     * Two destinations in fixed order, HOME first, then MORE. Reordering this list changes what
     * getSegments reports.
     */
    override val destinations: List<DeepLinkTarget> get() = listOf(DeepLinkTarget.HOME, DeepLinkTarget.MORE)
    override val authenticatedIntent: Boolean get() = false
    override val accountState: AccountState? get() = null
}
