/*
 * Suspend block that tells the view model's navigation delegate to return to the overview, passing
 * null.
 */
package de.talrato.c24.account.pages.sharedAccounts.invitationAccepted.viewModel

import kotlinx.coroutines.CoroutineScope

internal class NavigateBackToOverviewAction(
  private val viewModel: SharedAccountInvitationAcceptedViewModel,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    viewModel.navigationDelegate.navigateBackToOverview(null)
  }
}
