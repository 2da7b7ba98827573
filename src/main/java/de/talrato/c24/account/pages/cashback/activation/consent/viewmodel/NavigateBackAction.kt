/*
 * Navigates back to the overview, passing null as its only argument.
 */
package de.talrato.c24.account.pages.cashback.activation.consent.viewmodel

class NavigateBackAction(private val viewModel: ConsentViewModel2): () -> Unit {
    override fun invoke() {
        viewModel.navigationDelegate.navigateBackToOverview(null)
    }
}
