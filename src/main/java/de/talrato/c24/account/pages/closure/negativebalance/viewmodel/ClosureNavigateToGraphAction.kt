/*
 * Leaves the closure flow by popping the back stack up to and including the closure navigation
 * graph, so none of its screens stay on the stack.
 */
package de.talrato.c24.account.pages.closure.negativebalance.viewmodel

import de.c24.bankapp.R
import de.talrato.c24.base.navigation.popBackStackTo

internal class ClosureNavigateToGraphAction(
    private val viewModel: NegativeBalanceViewModel
) {
    operator fun invoke() = with(viewModel) {
        navigationDelegate.popBackStackTo(
            destinationId = R.id.nav_graph_closure,
            inclusive = true
        )
    }
}
