/*
 * Flips whether similar transactions are shown, sends the tracking event only on the first click
 * per view model, and loads the list each time it opens.
 */
package de.talrato.c24.pages.banking.singleTransaction.categorychange.confirm.viewmodel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import kotlinx.coroutines.flow.update

internal suspend fun CategoryChangeConfirmViewModel.toggleSimilarTransactions() {
    if (!hasRequestedSimilar) {
        trackMatomoEvent(
            tracker = tracker,
            category = "transactionSimilarity",
            action = "click",
            name = "showSimilarTransactions"
        )
        hasRequestedSimilar = true
    }

    uiState.update { current -> current.copy(showTransactions = !current.showTransactions) }

    // Reads the state after the flip, so closing the list loads nothing.
    if (uiState.value.showTransactions) {
        loadSimilarTransactions()
    }
}
