/*
 * Handles the overdraft limit button on the overdraft success page: it records a click event with
 * the view model's tracker, fetches the accounts from the repository and passes them, with two
 * navigation destination ids, to the navigator's overdraft settings call.
 */
package de.talrato.c24.account.pages.individualOverdraft.success.viewModel

import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent

internal class OverdraftLimitNavigationHandler(private val viewModel: OverdraftSuccessViewModel) {
    /**
     * Suspends while the accounts are fetched, so the view model runs it inside launchSingleJob.
     */
    suspend fun onOverdraftLimitClick() {
        viewModel.tracker.trackMatomoEvent("overdraftActivationSuccess", "click", "buttonToOverdraftLimit")
        val navigationDelegate = viewModel.navigationDelegate
        val route = viewModel.bankAccountRepository.getAllAccounts()

        navigationDelegate.navigateToOverdraftSettings(
            route,
            listOf(
                R.id.nav_graph_overdraft_settings,
                R.id.individualOverdraftSuccessFragment,
            ),
        )
    }
}
