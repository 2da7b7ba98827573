/*
 * Coroutine block for launchSingleJob: running it ignores the given scope and asks the view
 * model's navigator to go back to the overview, passing null.
 */
package de.talrato.c24.account.pages.sharedAccounts.invitationNotFound.viewModel

import kotlinx.coroutines.CoroutineScope

class NavigateBackToOverviewAction(
    private val viewModel: InvitationNotFoundViewModel,
) : suspend (CoroutineScope) -> Unit {

    suspend operator fun invoke() {
        viewModel.navigationDelegate.navigateBackToOverview(null)
    }


    override suspend fun invoke(scope: CoroutineScope) {

        invoke()

    }
}
