/*
 * Pops the back stack to the account change service navigation graph.
 */
package de.talrato.c24.kws.c24kwsoverview.viewmodel

import de.c24.bankapp.R
import de.talrato.c24.base.navigation.popBackStackTo

internal class NavigateToAccountChangeServiceAction(private val viewModel: AccountChangeOverviewViewModel) :
    () -> Unit {

    override fun invoke() {
        // The trailing lambda given to popBackStackTo runs NavigateBackToOverviewAction with the
        // same view model.
        viewModel.navigationDelegate.popBackStackTo(
            destinationId = R.id.nav_graph_account_change_service
        ) {
            NavigateBackToOverviewAction(
                viewModel
            ).invoke()
        }
    }
}
