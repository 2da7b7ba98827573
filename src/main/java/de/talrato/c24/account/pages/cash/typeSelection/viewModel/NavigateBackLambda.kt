/*
 * Function object that returns to the overview through the view model's navigation delegate,
 * passing null.
 */
package de.talrato.c24.account.pages.cash.typeSelection.viewModel

class NavigateBackLambda (
    private val viewModel: CashTypeSelectionViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.navigationDelegate.navigateBackToOverview(null)
    }
}
