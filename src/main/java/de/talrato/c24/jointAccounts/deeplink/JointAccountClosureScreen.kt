package de.talrato.c24.jointAccounts.deeplink

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.data.account.AccountState
import de.talrato.c24.base.deeplink.base.DeepLinkData
import de.talrato.c24.base.deeplink.base.DeepLinkTarget

/**
 * Deep link target for closing a joint account. It lists only HOME, and isAuthenticated is always
 * false; args may be null.
 */
data class JointAccountClosureScreen(override val args: Bundle?) : DeepLinkData {

    override val deepLinkTypes: List<DeepLinkTarget> = listOf(DeepLinkTarget.HOME)
    override val flags: Int = R.id.action_navigateToJointAccountClosure
    override val requestCode: Int
        get() = R.id.nav_graph_joint_account_closure
    override val destinationId: Int? = null
    override val navOptions: NavDirections? = null
    override val accountState: AccountState? = null
    override val isAuthenticated: Boolean = false
}
