/*
 * Describes a deep-link target that opens the web view through its navigation action. It passes
 * the given bundle as extras, needs no account state and marks the intent as not authenticated.
 */
package de.talrato.c24.util.deeplink

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.data.account.AccountState
import de.talrato.c24.base.deeplink.base.DeepLinkData
import de.talrato.c24.base.deeplink.base.DeepLinkTarget

/**
 * Because args defaults to null, the screen can be built without extras.
 */
data class WebViewScreen(
    val args: Bundle? = null
) : DeepLinkData {
    override val destinations = listOf<DeepLinkTarget>()
    override val extras = args
    override val navGraphId = R.id.webViewFragment
    override val navOptions: NavDirections? = null
    override val accountState: AccountState? = null
    /**
     * actionId holds a navigation action id, navGraphId a destination id.
     */
    override val actionId = R.id.action_navigateToWebView
    override val destinationId: Int? = null
    override val authenticatedIntent = false
}
