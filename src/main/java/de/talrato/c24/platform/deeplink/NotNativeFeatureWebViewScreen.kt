package de.talrato.c24.platform.deeplink

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.data.account.AccountState
import de.talrato.c24.base.deeplink.base.DeepLinkData
import de.talrato.c24.base.deeplink.base.DeepLinkTarget

/**
 * args is required here and carries the FragmentArgs bundle naming the web view type and document.
 */
data class NotNativeFeatureWebViewScreen(override val args: Bundle) : DeepLinkData {
    override val segments: List<DeepLinkTarget> = emptyList()
    override val accountState: AccountState? = null
    override val navOptions: NavDirections? = null
    override val requestCode: Int = R.id.nav_graph_not_native_feature_web_view
    override val destinationId: Int? = null
    override val isAuthenticated: Boolean = false
    override val flags: Int = R.id.action_navigateToNotNativeFeatureWebView
}
