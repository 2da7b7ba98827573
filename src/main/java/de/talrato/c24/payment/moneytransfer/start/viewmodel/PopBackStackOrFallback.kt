package de.talrato.c24.payment.moneytransfer.start.viewmodel

import de.c24.bankapp.R
import de.talrato.c24.base.navigation.popBackStackTo

/**
 * Pops back to the previous entry.
 *
 * Without one, navigates to overview when started with an intent, or else pops the money transfer graph.
 */
internal fun MoneyTransferStartViewModel.popBackStackOrFallback() {
    // The fallback runs only when there is no previous entry to pop back to.
    navigationDelegate.popBackStackToPreviousEntryOrElse {
        if (parsedArguments.intent != null) {
            navigationDelegate.navigateToOverview()
        } else {
            navigationDelegate.popBackStackTo(R.id.nav_graph_money_transfer, true)
        }
    }
}
