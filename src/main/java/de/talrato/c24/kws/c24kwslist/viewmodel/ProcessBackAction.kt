/*
 * Callable that navigates back to the overview through the view model's navigator, passing null.
 */
package de.talrato.c24.kws.c24kwslist.viewmodel

class ProcessBackAction(
    private val viewModel: ProcessListViewModel,
) : () -> Unit {

    override fun invoke() {
        viewModel.navigationDelegate.navigateBackToOverview(null)
    }
}
