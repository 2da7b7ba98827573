/*
 * Deep-link target that opens the joint-account creation-success graph through its navigate
 * action. The caller's Bundle is handed on unchanged as extras, which is how the account number
 * reaches the screen. HOME is the only listed destination, and there is no direct destination id
 * and no nav options.
 */
package de.talrato.c24.jointAccounts.deeplink

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.data.account.AccountState
import de.talrato.c24.base.deeplink.base.DeepLinkData
import de.talrato.c24.base.deeplink.base.DeepLinkTarget

data class CreationSuccessScreen(val args: Bundle) : DeepLinkData {
    override val destinations: List<DeepLinkTarget> = listOf(DeepLinkTarget.HOME)

    override val destinationId: Int?
        get() = null

    override val extras: Bundle
        get() = args

    /**
     * `navGraphId` carries the navigation graph id and `actionId` carries the navigate action id.
     */
    override val navGraphId: Int
        get() = R.id.nav_graph_joint_account_creation_success
    override val actionId: Int
        get() = R.id.action_navigateToJointAccountCreationSuccess
    override val navOptions: NavDirections?
        get() = null
    /**
     * Reported as false, so building this target does not by itself ask for a signed-in intent.
     */
    override val authenticatedIntent: Boolean
        get() = false
    override val accountState: AccountState?
        get() = null
}
