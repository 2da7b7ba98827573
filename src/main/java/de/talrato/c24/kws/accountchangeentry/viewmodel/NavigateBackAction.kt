/*
 * Callable that asks the view model's app navigator to go back to the overview, passing null.
 */
package de.talrato.c24.kws.accountchangeentry.viewmodel

class NavigateBackAction(private val viewModel: AccountChangeEntryViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.navigationDelegate.navigateBackToOverview(null)
    }

}
