/*
 * Describes a deep link into the joint-account sign-up graph. It passes the optional Bundle
 * through as extras and names the action and graph used to get there.
 */
package de.talrato.c24.jointAccounts.deeplink

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.data.account.AccountState
import de.talrato.c24.base.deeplink.base.DeepLinkData
import de.talrato.c24.base.deeplink.base.DeepLinkTarget

data class JointAccountSignUpScreen(val args: Bundle?, val preferDeepLinkBuilder: Boolean = false) : DeepLinkData {
    override val extras: Bundle?
        get() = args

    /**
     * Unlike the invitation reply and closure screens, no DeepLinkTarget is listed, so this list
     * is empty.
     */
    override val destinations: List<DeepLinkTarget> = emptyList()
    override val actionId: Int = R.id.action_navigateToJointAccountSignUp
    override val navGraphId: Int
        get() = R.id.nav_graph_sign_up_joint_account
    /**
     * No fixed destination, nav options or account state is set, so all three stay null.
     */
    override val destinationId: Int? = null
    override val navOptions: NavDirections? = null
    /**
     * authenticatedIntent mirrors preferDeepLinkBuilder. It defaults to false and is true only when
     * the caller asks for it.
     */
    override val authenticatedIntent: Boolean = preferDeepLinkBuilder
    override val accountState: AccountState? = null
}
