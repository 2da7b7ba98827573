/*
 * Backs the invitation reply success page by implementing SuccessScreenCallbacks, so the screen's
 * done action navigates to the overview through AppNavigator while back presses are swallowed.
 */
package de.talrato.c24.jointAccounts.pages.invitation.invitationReply.success.viewModel

import android.app.Application
import android.os.Bundle
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.commonUiCompose.screens.success.SuccessScreenCallbacks

class InvitationReplySuccessViewModel(
    app: Application,
    private val navigationDelegate: AppNavigator,
) : BasePageViewModel(app), SuccessScreenCallbacks {

    /**
     * Screen identifier reported for tracking; it is declared as a var, so it can be reassigned.
     */
    override var trackingScreen: String = "jointAccountInvitationSecurityCheckSuccessful"
    /**
     * No setup is needed here, and the saved state is ignored.
     */
    override fun onCreate(savedInstanceState: Bundle) {
    }

    override fun onBackPressed() {
        // Back press is ignored on this screen
    }

    /**
     * Any SuccessOverviewAction built with this view model as its delegate ends up here.
     */
    override fun onDone() {
        navigationDelegate.navigateToOverview()
    }
}
