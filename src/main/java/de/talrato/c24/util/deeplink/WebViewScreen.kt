package de.talrato.c24.util.deeplink

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.data.account.AccountState
import de.talrato.c24.base.deeplink.base.DeepLinkData

/**
 * extras mirrors args, so the default null args open the web view with no extras.
 */
data class WebViewScreen(
    override val args: Bundle? = null
) : DeepLinkData {
    override val segments = listOf<String>()
    override val extras = args
    override val requestCode = R.id.webViewFragment
    override val navOptions: NavDirections? = null
    override val accountState: AccountState? = null
    /**
     * flags holds a navigation action id, requestCode a destination id.
     */
    override val flags = R.id.action_navigateToWebView
    override val destinationId: Int? = null
    override val isAuthenticated = false
}
