/*
 * View model for the page shown after a shared-account invitation is accepted. onCreate parses the
 * page's navigation arguments and publishes a wait-for-activation text that includes the owner's
 * full name. navigateBackToOverview runs the back-navigation block through launchSingleJob.
 */
package de.talrato.c24.account.pages.sharedAccounts.invitationAccepted.viewModel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import de.c24.bankapp.R
import de.talrato.c24.account.pages.sharedAccounts.invitationAccepted.SharedAccountInvitationAcceptedFragmentArgs
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pages.BasePageViewModel

class SharedAccountInvitationAcceptedViewModel(
  app: Application,
  val navigationDelegate: AppNavigator,
) : BasePageViewModel(app) {
  override var trackingScreen: String = "sharedAccountInvitationAccepted"

  /**
   * Holds no value until onCreate sets it.
   */
  val waitMessage = MutableLiveData<String>()

  override fun onCreate(stateArguments: Bundle) {
    // This throws if either argument is missing or null, so waitMessage then stays unset.
    val navArgs = SharedAccountInvitationAcceptedFragmentArgs.fromBundle(stateArguments)
    // Wait-for-activation message naming the account owner
    waitMessage.setValue(getApp().getString(R.string.shared_account_invitation_reply_wait_for_activation, navArgs.ownerFullName))
  }

  /** Back from this page goes to the overview. */
  fun navigateBackToOverview() {
    // The view model itself is handed to the action, which navigates through its
    // navigationDelegate.
    launchSingleJob(block = NavigateBackToOverviewAction(this))
  }
}
