package de.talrato.c24.insights.pages.recurringTransactions.viewmodel

import kotlinx.coroutines.delay

context(viewModel: RecurringTransactionsViewModel)
private suspend fun showTransientStatusAndClear(status: String) {
    viewModel.selectedContractFlow.value = status
    viewModel.clearRecurringTypeFilter()
    viewModel.acceptDraftContractUseCase.repository.acceptContractDraft(status)
    // The status stays visible for 200 ms, then is cleared back to null.
    delay(200L)
    viewModel.selectedContractFlow.value = null
}
