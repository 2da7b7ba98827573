/*
 * Callable action that goes back to the overview through the view model's navigation delegate,
 * passing null.
 */
package de.talrato.c24.account.pages.accountPlanChange.plans.viewmodel

internal class NavigateBackAction(
    private val viewModel: AccountPlanChangePlansViewModel2
) : () -> Unit {
    override operator fun invoke() {
        viewModel.navigationDelegate.navigateBackToOverview(null)
    }
}
