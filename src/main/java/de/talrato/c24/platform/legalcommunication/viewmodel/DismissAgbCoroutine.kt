/*
 * Tracks the dismiss click and goes back, or to the overview when there is no previous entry; no
 * consent is recorded.
 */
package de.talrato.c24.platform.legalcommunication.viewmodel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent

fun LegalCommunicationViewModel.dismissAgbCoroutine() {
    tracker.trackMatomoEvent(
        category = "agbConfirmation",
        action = "click",
        name = "buttonAgbDismissed",
    )
    navigationDelegate.popBackStackToPreviousEntryOrElse {
        navigationDelegate.navigateBackToOverview(null)
    }
}
