package de.talrato.c24.account.pages.individualOverdraft.success.viewModel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent

/**
 * Sends the click event before navigating, so it is recorded even when no previous entry exists.
 */
internal class OverdraftSuccessClickHandler(private val viewModel: OverdraftSuccessViewModel) {
    fun onSuccessClick() {
        viewModel.tracker.trackMatomoEvent("overdraftActivationSuccess", "click", "buttonSuccess")
        // Goes back one entry; only when there is none does it fall back to the overview.
        viewModel.navigationDelegate.popBackStackToPreviousEntryOrElse {
            viewModel.navigationDelegate.navigateBackToOverview(null)
        }
    }
}
