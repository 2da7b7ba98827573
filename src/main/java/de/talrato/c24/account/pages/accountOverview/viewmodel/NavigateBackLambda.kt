/*
 * Navigates back to the overview through the view model's navigation delegate, passing null.
 */
package de.talrato.c24.account.pages.accountOverview.viewmodel

internal class NavigateBackLambda(private val viewModel: AccountOverviewViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.navigationDelegate.navigateBackToOverview(null)
    }
}
