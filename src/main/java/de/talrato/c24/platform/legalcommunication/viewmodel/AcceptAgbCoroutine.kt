/*
 * Runs the AGB accept action: it shows loading, tracks the click and sends the documents through
 * the repository. On success it shows the confirmation message through errorChannel and goes back,
 * or to the overview when there is no previous entry.
 */
package de.talrato.c24.platform.legalcommunication.viewmodel

import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo

suspend fun LegalCommunicationViewModel.acceptAgbCoroutine() {
    try {
        loadingEvents.emit(true)

        tracker.trackMatomoEvent(
            category = "agbConfirmation",
            action = "click",
            name = "buttonAgbConfirmed",
        )

        // With no documents the repository is never called and the failure branch logs.
        if (documents.isNotEmpty() && legalCommunicationRepository.acceptConsents(
                documents
            )
        ) {
            errorChannel.send(app.getString(R.string.accepted_agb_toast_message))
            navigationDelegate.popBackStackToPreviousEntryOrElse {
                navigationDelegate.navigateBackToOverview(null)
            }
        } else {
            logInfo(
                "LegalCommunicationViewModel: AcceptAGB did not success - Consents: ${
                    documents.joinToString(",")
                }",
            )
        }
    } finally {
        // In finally, so loading is turned off even on an exception or cancellation.
        loadingEvents.emit(false)
    }
}
