package de.talrato.c24.account.pages.pockets.pocketCreation.confirmation.pocketInterest.viewModel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent

/**
 * Erfasst den Klick auf die Bestätigung und startet das Anlegen des Pockets.
 */
 internal suspend fun PocketInterestViewModel.confirmCreatePocket() {
    // The click is tracked before creation starts, so it is recorded even if creation fails.
    tracker.trackMatomoEvent("pocketInterestFeeInfo", "click", "confirmCreatePocketInterest")
    createPocketWithInterest()
}
