/*
 * Handles a chosen quick action as a suspend step. invoke ignores its scope and calls navigate,
 * which records a click event named after the action. For details and settings it also opens the
 * matching screen for the view model's contract.
 */
package de.talrato.c24.loan.pages.overview.viewmodel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.loan.composeables.LoanAction
import kotlinx.coroutines.CoroutineScope

class LoanActionNavigator(private val action: LoanAction, private val viewModel: LoanOverviewViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) { navigate() }

    fun navigate() {
        when (action) {
            LoanAction.Document -> {
                viewModel.tracker.trackMatomoEvent("loanOverviewPage", "click", "documentsButton")
            }
            // The Details and Settings branches both pass loanContractUuid, so each screen opens
            // for the contract this overview shows.
            LoanAction.Details -> {
                viewModel.tracker.trackMatomoEvent("loanOverviewPage", "click", "detailsButton")
                viewModel.loanNavigationDelegate.navigateToLoanDetailScreen(viewModel.loanContractUuid)
            }
            LoanAction.Settings -> {
                viewModel.tracker.trackMatomoEvent("loanOverviewPage", "click", "administrateButton")
                viewModel.loanNavigationDelegate.navigateToLoanSettingsScreen(
                    viewModel.loanContractUuid,
                )
            }
        }
    }
}
