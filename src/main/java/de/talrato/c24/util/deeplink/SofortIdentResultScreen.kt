/*
 * Deep link into the sign-up legitimation graph. Unlike the Bundle-based targets, it carries its
 * arguments as NavDirections in navOptions and sets both an action id and the result fragment as
 * destinationId.
 */
package de.talrato.c24.util.deeplink

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.data.account.AccountState
import de.talrato.c24.base.deeplink.base.DeepLinkData
import de.talrato.c24.base.deeplink.base.DeepLinkTarget

/**
 * navDirections is private, so callers can read it back only through navOptions.
 */
data class SofortIdentResultScreen(private val navDirections: NavDirections) : DeepLinkData {

    override val destinations = emptyList<DeepLinkTarget>()
    /**
     * Stays null because the only arguments this target takes travel in navDirections.
     */
    override val extras: Bundle? = null
    override val navGraphId: Int = R.id.nav_graph_sign_up_legitimation
    override val navOptions: NavDirections? = navDirections
    override val accountState: AccountState? = null
    override val actionId = R.id.action_navigateToAccountSofortIdentResult
    override val destinationId: Int? = R.id.accountSofortIdentResultFragment
    override val authenticatedIntent = false
}
