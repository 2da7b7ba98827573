/*
 * A callable fallback for closing that calls navigateBackToMore(null) on the view model's app
 * navigator.
 */
package de.talrato.c24.account.pages.overdraft.financialFlexibility.viewModel

class NavigateBackToMoreAction(val viewModel: FinancialFlexibilityViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.navigationDelegate.navigateBackToMore(null)
    }
}
