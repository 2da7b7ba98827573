/*
 * Wraps the return to the overview as a no-argument function and passes null as its argument.
 */
package de.talrato.c24.account.pages.overdraft.rejection.viewmodel

class NavigateBackToOverviewAction(private val viewModel: OverdraftRejectionViewModel, ) : () -> Unit {
    override fun invoke() {
        viewModel.navigationDelegate.navigateBackToOverview(null)
    }
}
