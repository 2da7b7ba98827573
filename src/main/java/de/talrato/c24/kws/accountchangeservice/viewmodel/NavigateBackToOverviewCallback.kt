/*
 * Navigates back to the overview through the view model's navigator, passing null.
 */
package de.talrato.c24.kws.accountchangeservice.viewmodel

internal class NavigateBackToOverviewCallback(private val viewModel: AccountChangeViewModel) :
    () -> Unit {

    override fun invoke() {
        viewModel.navigationDelegate.navigateBackToOverview(null)
    }
}
