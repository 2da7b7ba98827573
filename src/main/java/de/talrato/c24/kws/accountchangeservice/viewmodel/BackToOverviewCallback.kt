/*
 * Fallback for closeScreen that navigates back to the overview with a null argument.
 */
package de.talrato.c24.kws.accountchangeservice.viewmodel

internal class BackToOverviewCallback(private val viewModel: AccountChangeViewModel) :
    () -> Unit {

    override fun invoke() {
        viewModel.navigationDelegate.navigateBackToOverview(null)
    }
}
