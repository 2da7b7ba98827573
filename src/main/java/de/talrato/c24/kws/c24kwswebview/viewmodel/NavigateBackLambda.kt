/*
 * Function object that returns to the overview through the view model's navigator, passing null.
 */
package de.talrato.c24.kws.c24kwswebview.viewmodel

class NavigateBackLambda(private val viewModel: AccountChangeC24KWSWebViewViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.navigationDelegate.navigateBackToOverview(null)
    }
}
