package de.talrato.c24.platform.deeplink

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.data.account.AccountState
import de.talrato.c24.base.deeplink.base.DeepLinkData
import de.talrato.c24.base.deeplink.base.DeepLinkTarget

/**
 * The only screen shown here with a non-empty segments list: HOME is listed before the
 * notification center target.
 */
data class NotificationCenterScreen(override val args: Bundle? = null) : DeepLinkData {
    override val segments: List<DeepLinkTarget> = listOf(DeepLinkTarget.HOME)
    override val accountState: AccountState? = null
    override val navOptions: NavDirections? = null
    override val requestCode: Int = R.id.nav_graph_notification_center
    override val destinationId: Int? = null
    override val isAuthenticated: Boolean = false
    override val flags: Int = R.id.action_navigateToNotificationCenter
}
