package de.talrato.c24.account.pages.sharedAccounts.invitationNotFound.viewModel

/**
 * Invoked like a function. Goes back to the overview, passing null to the navigator.
 */
class NavigateBackToOverviewAction(
    private val viewModel: InvitationNotFoundViewModel,
) {

    suspend operator fun invoke() {
        viewModel.navigationDelegate.navigateBackToOverview(null)
    }
}
