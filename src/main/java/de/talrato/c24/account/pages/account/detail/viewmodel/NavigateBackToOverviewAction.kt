/*
 * Callable action that sends the view model's navigation delegate back to the overview, passing
 * null.
 */
package de.talrato.c24.account.pages.account.detail.viewmodel

class NavigateBackToOverviewAction(
    private val viewModel: AccountDetailViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.navigationDelegate.navigateBackToOverview(null)
    }
}
