/*
 * Deep-link target that opens the invitation-creation graph through its navigate action. The
 * handler builds it with an empty Bundle, which is passed on as extras unchanged. HOME is the
 * single destination, and the target sets no destination id, nav options or account state.
 */
package de.talrato.c24.jointAccounts.deeplink

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.data.account.AccountState
import de.talrato.c24.base.deeplink.base.DeepLinkData
import de.talrato.c24.base.deeplink.base.DeepLinkTarget

data class InvitationCreationScreen(val args: Bundle) : DeepLinkData {
    override val destinations: List<DeepLinkTarget> = listOf(DeepLinkTarget.HOME)

    override val destinationId: Int?
        get() = null

    override val extras: Bundle
        get() = args

    /**
     * `navGraphId` carries the navigation graph id and `actionId` carries the navigate action id.
     */
    override val navGraphId: Int
        get() = R.id.nav_graph_joint_account_invitation_creation
    override val actionId: Int
        get() = R.id.action_navigateToJointAccountInvitationCreation
    override val navOptions: NavDirections?
        get() = null
    /**
     * Stays false, so this target does not itself ask for an authenticated intent.
     */
    override val authenticatedIntent: Boolean
        get() = false
    override val accountState: AccountState?
        get() = null
}
