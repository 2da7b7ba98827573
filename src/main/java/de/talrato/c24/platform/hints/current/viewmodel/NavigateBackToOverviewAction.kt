/*
 * A function object that asks the view model's navigator to go back to the overview, passing null.
 */
package de.talrato.c24.platform.hints.current.viewmodel

class NavigateBackToOverviewAction(
    val viewModel: HintsViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.navigationDelegate.navigateBackToOverview(null)
    }
}
