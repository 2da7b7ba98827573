/*
 * Handles the close tap on the overdraft rejection screen. It records a click event, then picks a
 * destination from the view model's upgradeDeclined flag. The suspend overload ignores its scope
 * and forwards to the plain invoke.
 */
package de.talrato.c24.account.pages.overdraft.rejection.viewmodel

import kotlinx.coroutines.CoroutineScope

import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent

class NavigateToOverdraftSettingsJob(private val viewModel: OverdraftRejectionViewModel, ) : suspend (CoroutineScope) -> Unit {
    suspend operator fun invoke() {
        with(viewModel) {
            trackMatomoEvent(
                tracker = tracker,
                category = if (upgradeDeclined) {
                    "overdraftUpgradeDeclined"
                } else {
                    "overdraftDeclined"
                },
                action = "click",
                name = "close"
            )

            // A plain rejection goes back to the previous back-stack entry, and
            // NavigateBackToOverviewAction is the fallback used by that call.
            if (!upgradeDeclined) {
                navigationDelegate.popBackStackToPreviousEntryOrElse(
                    NavigateBackToOverviewAction(viewModel = viewModel)
                )
            } else {
                // A declined upgrade opens overdraft settings and names the settings graph and
                // this rejection fragment as ids to pop.
                navigationDelegate.navigateToOverdraftSettings(
                    accountNumber = bankAccountRepository.getAllAccounts(),
                    idsToPop = listOf(R.id.nav_graph_overdraft_settings, R.id.OverdraftRejectionFragment)
                )
            }
        }
    }

    override suspend fun invoke(scope: CoroutineScope) {
        invoke()
    }
}
