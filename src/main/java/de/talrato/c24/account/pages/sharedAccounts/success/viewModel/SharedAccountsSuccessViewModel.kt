/*
 * View model of the invitation success screen. It keeps the navigator and the arguments parsed
 * from the screen's bundle, and CloseFlowCoroutine reads both.
 */
package de.talrato.c24.account.pages.sharedAccounts.success.viewModel

import android.app.Application
import android.os.Bundle
import de.talrato.c24.account.pages.sharedAccounts.success.SharedAccountsInvitationSuccessFragmentArgs
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pages.BasePageViewModel

public class SharedAccountsSuccessViewModel(
    application: Application,
    public val navigationDelegate: AppNavigator,
) : BasePageViewModel(application) {
    override var trackingScreen: String = "sharedAccountInviteSuccessScreen"

    /**
     * Stays null until onCreate runs.
     */
    public var args: SharedAccountsInvitationSuccessFragmentArgs? = null

    override fun onCreate(bundle: Bundle) {
        // Throws if the bundle lacks any of the three required string keys.
        args = SharedAccountsInvitationSuccessFragmentArgs.fromBundle(bundle)
    }
}
