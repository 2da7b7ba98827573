/*
 * Callback that calls navigateBackToMore on the view model's navigation delegate, passing null.
 */
package de.talrato.c24.account.pages.savingsRules.overview.viewModel

internal class NavigateBackToMoreAction(
    private val viewModel: SavingsRuleOverviewViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.navigationDelegate.navigateBackToMore(null)
    }
}
