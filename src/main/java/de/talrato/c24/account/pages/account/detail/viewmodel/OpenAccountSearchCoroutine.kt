/*
 * Handles the search button: records a click event, marks transactions seen, then opens a
 * main-account search for the current account.
 */
package de.talrato.c24.account.pages.account.detail.viewmodel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.data.search.SearchAccountType

fun OpenAccountSearchCoroutine(viewModel: AccountDetailViewModel) {
    trackMatomoEvent(viewModel.tracker, viewModel.trackingScreen, "click", "buttonSearch")
    viewModel.markAllTransactionsAsSeen()
    // Null when the UI state holds no account; it is passed on unchanged.
    val accountNumber = viewModel.uiState.value.account?.accountNumber
    viewModel.transactionNavigationHelper.openSearchResult(accountNumber, SearchAccountType.MAIN_ACCOUNT)
}
