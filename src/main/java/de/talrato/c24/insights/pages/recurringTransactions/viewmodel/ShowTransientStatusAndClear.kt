/*
 * Accepts the draft whose id is given, showing that id as the selected contract until shortly
 * afterwards.
 */
package de.talrato.c24.insights.pages.recurringTransactions.viewmodel

import kotlinx.coroutines.delay

internal suspend fun RecurringTransactionsViewModel.showTransientStatusAndClear(status: String) {
    val viewModel = this
    viewModel.selectedContractFlow.value = status
    viewModel.clearRecurringTypeFilter()
    viewModel.acceptDraftContractUseCase.repository.acceptContractDraft(status)
    // Keeps the id shown for 200 ms after acceptance before the reset.
    delay(200L)
    viewModel.selectedContractFlow.value = null
}
