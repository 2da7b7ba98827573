/*
 * A zero-argument callback that, when invoked, navigates the view model's delegate to the
 * overview.
 */
package de.talrato.c24.account.pages.goldClub.main.viewmodel

internal class OverviewNavigationAction(
    private val viewModel: GoldClubMainViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.navigationDelegate.navigateToOverview()
    }
}
