/*
 * Zero-argument callback that sends the user back to the overview through the view model's app
 * navigator, passing null.
 */
package de.talrato.c24.kws.c24kwsresults.viewmodel

import kotlin.jvm.functions.Function0

class NavigateBackToOverviewAction(
    private val viewModel: AccountChangeC24KWSResultsViewModel,
) : Function0<Unit> {
    override fun invoke() {
        viewModel.navigationDelegate.navigateBackToOverview(null)
    }
}
