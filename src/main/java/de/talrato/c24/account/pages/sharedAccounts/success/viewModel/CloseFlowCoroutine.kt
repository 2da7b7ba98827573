/*
 * Closes the success flow. It first sends a tracking event, then navigates to the shared account's
 * participants screen, using the account number and pocket flag from the view model's arguments.
 */
package de.talrato.c24.account.pages.sharedAccounts.success.viewModel

import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent

public class CloseFlowCoroutine(
    private val viewModel: SharedAccountsSuccessViewModel,
) {
    public fun run() {
        viewModel.tracker.trackMatomoEvent(
            "sharedAccountInviteSuccess",
            "click",
            "closeFlow",
        )
        // Navigation runs only once onCreate has filled args. Before that, the tracking event is
        // the only effect.
        viewModel.args?.let {
            viewModel.navigationDelegate.navigateToSharedAccountParticipants(
                it.accountNumber,
                it.isPocket,
                listOf(
                    R.id.nav_graph_shared_participants,
                    R.id.nav_graph_shared_accounts_add_participants_first,
                    R.id.nav_graph_shared_accounts_add_participants_second,
                ),
            )
        }
    }
}
