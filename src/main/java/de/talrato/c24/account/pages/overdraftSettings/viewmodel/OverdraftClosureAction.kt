/*
 * Handles a tap on the closure button. It records the click and the confirm alert, records an
 * extra not-possible event when closurePossible is false, and then always raises
 * closureDialogEvent.
 */
package de.talrato.c24.account.pages.overdraftSettings.viewmodel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent

class OverdraftClosureAction(private val viewModel: OverdraftSettingsViewModel) {

    operator fun invoke() = viewModel.run {
        tracker.trackMatomoEvent(
            "overdraftClosure",
            "click",
            "buttonClosure"
        )

        tracker.trackMatomoEvent(
            "overdraftClosure",
            "shown",
            "alertConfirm"
        )

        // A null closurePossible counts as possible here, because only an explicit false matches.
        if (closurePossible.value == false) {
            tracker.trackMatomoEvent(
                "overdraftClosure",
                "shown",
                "alertOverdraftClosureNotPossible"
            )
        }

        closureDialogEvent.value = true
    }
}
