package de.talrato.c24.jointAccounts.deeplink

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.data.account.AccountState
import de.talrato.c24.base.deeplink.base.DeepLinkData
import de.talrato.c24.base.deeplink.base.DeepLinkTarget

/**
 * Deep link target for closing a joint account. It lists only HOME, and authenticatedIntent is always
 * false; args may be null.
 */
data class JointAccountClosureScreen(val args: Bundle?) : DeepLinkData {
    override val extras: Bundle?
        get() = args

    override val destinations: List<DeepLinkTarget> = listOf(DeepLinkTarget.HOME)
    override val actionId: Int = R.id.action_navigateToJointAccountClosure
    override val navGraphId: Int
        get() = R.id.nav_graph_joint_account_closure
    override val destinationId: Int? = null
    override val navOptions: NavDirections? = null
    override val accountState: AccountState? = null
    override val authenticatedIntent: Boolean = false
}
