package de.talrato.c24.jointAccounts.deeplink

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.data.account.AccountState
import de.talrato.c24.base.deeplink.base.DeepLinkData
import de.talrato.c24.base.deeplink.base.DeepLinkTarget

data class JointAccountSignUpScreen(override val args: Bundle?, val preferDeepLinkBuilder: Boolean = false) : DeepLinkData {

    /**
     * No deep link types are listed here, unlike the invitation and closure targets.
     */
    override val deepLinkTypes: List<DeepLinkTarget> = emptyList()
    override val flags: Int = R.id.action_navigateToJointAccountSignUp
    override val requestCode: Int
        get() = R.id.nav_graph_sign_up_joint_account
    override val destinationId: Int? = null
    override val navOptions: NavDirections? = null
    /**
     * isAuthenticated mirrors preferDeepLinkBuilder. It defaults to false and is true only when
     * the caller asks for it.
     */
    override val isAuthenticated: Boolean = preferDeepLinkBuilder
    override val accountState: AccountState? = null
}
