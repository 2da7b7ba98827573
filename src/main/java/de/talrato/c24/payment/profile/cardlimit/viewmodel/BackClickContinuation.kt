/*
 * Handles a back click by first recording a tracking event, then asking the navigation delegate to
 * pop back, with NavigateBackToSecuritySettings passed as the fallback action.
 */
package de.talrato.c24.payment.profile.cardlimit.viewmodel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent

class BackClickContinuation(
    private val viewModel: CardLimitViewModel
) {
    suspend fun invoke() {
        viewModel.tracker.trackMatomoEvent(
            category = "cardLimits",
            action = "click",
            name = "buttonBack"
        )
        viewModel.navigationDelegate.popBackStackToPreviousEntryOrElse(NavigateBackToSecuritySettings(viewModel))
    }
}
