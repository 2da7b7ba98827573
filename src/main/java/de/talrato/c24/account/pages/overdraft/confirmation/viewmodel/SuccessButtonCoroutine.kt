package de.talrato.c24.account.pages.overdraft.confirmation.viewmodel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent

class SuccessButtonCoroutine(private val viewModel: OverdraftConfirmationViewModel) {
    fun run() {
        viewModel.tracker.trackMatomoEvent("overdraftActivationSuccess", "click", "buttonSuccess")
        // If no previous entry can be popped, the lambda falls back to the overview.
        viewModel.navigationDelegate.popBackStackToPreviousEntryOrElse {
            viewModel.navigationDelegate.navigateBackToOverview(null)
        }
    }
}
