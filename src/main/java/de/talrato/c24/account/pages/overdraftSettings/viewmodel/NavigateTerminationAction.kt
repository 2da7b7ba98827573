/*
 * Tracks the confirm-closure click, then navigates to the termination screen only when the view
 * model holds both a termination id and a termination date. If either is null, it stops silently
 * after tracking.
 */
package de.talrato.c24.account.pages.overdraftSettings.viewmodel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent

class NavigateTerminationAction(private val viewModel: OverdraftSettingsViewModel) {

    operator fun invoke() = viewModel.run {
        tracker.trackMatomoEvent(
            "overdraftClosure",
            "click",
            "buttonAlertConfirmClosure"
        )
        val terminationId = terminationId ?: return@run
        val terminationDate = terminationDate ?: return@run
        terminationNavigator.navigateToOverdraftSettingsTermination(terminationId, terminationDate)
    }
}
