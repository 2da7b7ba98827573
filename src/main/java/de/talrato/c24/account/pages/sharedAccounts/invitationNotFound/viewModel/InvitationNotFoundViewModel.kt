/*
 * Page view model that ignores its creation bundle and offers one action: running
 * NavigateBackToOverviewAction through launchSingleJob to return to the overview.
 */
package de.talrato.c24.account.pages.sharedAccounts.invitationNotFound.viewModel

import android.app.Application
import android.os.Bundle
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pages.BasePageViewModel

class InvitationNotFoundViewModel(
    app: Application,
    val navigationDelegate: AppNavigator,
) : BasePageViewModel(app) {

    override fun onCreate(bundle: Bundle) = Unit

    /** Back from this page goes to the overview. */
    fun navigateBackToOverview() {
        launchSingleJob(block = NavigateBackToOverviewAction(this))
    }
}
