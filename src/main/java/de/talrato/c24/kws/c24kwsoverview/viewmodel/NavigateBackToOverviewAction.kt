/*
 * Navigates back to the overview through the general navigator, passing null as its argument.
 */
package de.talrato.c24.kws.c24kwsoverview.viewmodel

internal class NavigateBackToOverviewAction(private val viewModel: AccountChangeOverviewViewModel) :
    () -> Unit {
    override fun invoke() {
        viewModel.navigationDelegate.navigateBackToOverview(null)
    }
}
