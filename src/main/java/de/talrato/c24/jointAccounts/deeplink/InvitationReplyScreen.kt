/*
 * Describes a deep link that opens the joint-account invitation reply flow. It passes the given
 * Bundle on as extras, lists HOME as its only target, and leaves destination, options and account
 * state unset.
 */
package de.talrato.c24.jointAccounts.deeplink

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.data.account.AccountState
import de.talrato.c24.base.deeplink.base.DeepLinkData
import de.talrato.c24.base.deeplink.base.DeepLinkTarget

/**
 * args is non-null here, so extras never returns null even though the interface type allows it.
 */
data class InvitationReplyScreen(val args: Bundle) : DeepLinkData {
    override val extras: Bundle?
        get() = args

    override val destinations: List<DeepLinkTarget> = listOf(DeepLinkTarget.HOME)
    /**
     * actionId holds a navigation action id and navGraphId holds a nav graph id.
     */
    override val actionId: Int = R.id.action_navigateToJointAccountInvitationReply
    override val navGraphId: Int
        get() = R.id.nav_graph_joint_account_invitation_reply
    override val destinationId: Int? = null
    override val navOptions: NavDirections? = null
    override val accountState: AccountState? = null
    override val authenticatedIntent: Boolean = false
}
