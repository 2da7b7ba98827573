/*
 * Toolbar listener for the not-found page. Info and search clicks do nothing. Back and close both
 * launch NavigateBackToOverviewAction on the fragment's view model through launchSingleJob.
 */
package de.talrato.c24.account.pages.sharedAccounts.invitationNotFound

import de.talrato.c24.account.pages.sharedAccounts.invitationNotFound.viewModel.NavigateBackToOverviewAction
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView

internal class NotFoundToolbarListener(private val fragment: SharedAccountInvitationNotFoundFragment) : C24ToolbarView.ToolbarListener {
  override fun onInfoCLicked() = Unit

  override fun onSearchClicked() = Unit

  override fun onBackClicked() = onCloseClicked()

  override fun onCloseClicked() {
    with(fragment.viewModel) {
      launchSingleJob(block = NavigateBackToOverviewAction(this))
    }
  }
}
