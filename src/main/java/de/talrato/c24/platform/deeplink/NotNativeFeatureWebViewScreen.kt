/*
 * Describes the web-view screen for the customer-service and tax-exemption links. Navigation
 * relies on graph and action ids, and the bundle carries the feature arguments.
 */
package de.talrato.c24.platform.deeplink

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.data.account.AccountState
import de.talrato.c24.base.deeplink.base.DeepLinkData
import de.talrato.c24.base.deeplink.base.DeepLinkTarget

data class NotNativeFeatureWebViewScreen(val args: Bundle) : DeepLinkData {
    /**
     * Never null in practice, since `args` is a non-null constructor parameter.
     */
    override val extras: Bundle?
        get() = args
    override val destinations: List<DeepLinkTarget> = emptyList()
    override val accountState: AccountState? = null
    override val navOptions: NavDirections? = null
    override val navGraphId: Int = R.id.nav_graph_not_native_feature_web_view
    override val destinationId: Int? = null
    override val authenticatedIntent: Boolean = false
    override val actionId: Int = R.id.action_navigateToNotNativeFeatureWebView
}
