package de.talrato.c24.weblogin.deeplink

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.ActionNavigateToWebLogin
import de.talrato.c24.base.data.account.AccountState
import de.talrato.c24.base.deeplink.base.DeepLinkData
import de.talrato.c24.base.deeplink.base.DeepLinkTarget

/**
 * Opens the online banking login (the web login camera that scans the code shown by online
 * banking). [token] is passed on as the camera fragment's "token" argument.
 */
data class OnlineBankingDestination(
    val token: String? = null,
) : DeepLinkData {
    override val destinations = listOf<DeepLinkTarget>()
    override val extras: Bundle? get() = ActionNavigateToWebLogin(token).arguments
    override val navGraphId = R.id.webLoginCameraFragment
    override val navOptions: NavDirections? = null
    override val accountState: AccountState? = null
    override val actionId = R.id.action_navigateToWebLogin
    override val destinationId: Int? = null
    override val authenticatedIntent = false
}
