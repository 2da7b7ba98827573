/*
 * Runs back navigation as a suspend step. invoke ignores the given scope and calls navigateBack,
 * which records a back-button click event before popping the navigation back stack.
 */
package de.talrato.c24.loan.pages.overview.viewmodel

import kotlinx.coroutines.CoroutineScope

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent

class BackNavigationAction(private val viewModel: LoanOverviewViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) { navigateBack() }

    fun navigateBack() {
        viewModel.tracker.trackMatomoEvent("loanOverviewPage", "click", "backButton")
        viewModel.loanNavigationDelegate.popBackStack()
    }
}
