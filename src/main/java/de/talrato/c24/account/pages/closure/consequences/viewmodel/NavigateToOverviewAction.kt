/*
 * Wraps the view model's navigation to the overview in a no-argument function object, so it can be
 * passed as a plain callback.
 */
package de.talrato.c24.account.pages.closure.consequences.viewmodel

class NavigateToOverviewAction(
    private val viewModel: AccountClosureConsequencesViewModel
) : () -> Unit {

    override fun invoke() {
        viewModel.navigationDelegate.navigateToOverview()
    }

}
