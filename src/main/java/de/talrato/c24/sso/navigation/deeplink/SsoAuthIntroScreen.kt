package de.talrato.c24.sso.navigation.deeplink

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.data.account.AccountState
import de.talrato.c24.base.deeplink.base.DeepLinkData
import de.talrato.c24.base.deeplink.base.DeepLinkTarget

/**
 * Deeplink data for the SsoAuth intro screen.
 * Specifies the start-destination and the exclusion within one deeplink element.
 */
internal data class SsoAuthIntroScreen(
    val args: Bundle? = null
) : DeepLinkData {
    override val destinations: List<DeepLinkTarget>
        get() = listOf()

    /**
     * Extras are the bundle given at construction, null when built without args.
     */
    override val extras: Bundle?
        get() = args

    override val navGraphId: Int
        get() = R.id.nav_graph_sso_auth

    override val navOptions: NavDirections?
        get() = null

    override val accountState: AccountState?
        get() = null

    /**
     * actionId holds a navigation action id here, and navGraphId the SSO auth graph id. Both are
     * resource ids, not numeric codes.
     */
    override val actionId: Int
        get() = R.id.action_navigateToSsoAuth

    override val destinationId: Int?
        get() = null

    override val authenticatedIntent: Boolean
        get() = false
}
