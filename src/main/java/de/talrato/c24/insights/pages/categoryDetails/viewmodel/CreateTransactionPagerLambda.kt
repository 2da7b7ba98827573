/*
 * Builds a paging stream of transactions from the category filter and from the time span held in
 * the view model's state. It then forwards every element of that stream to the given collector.
 */
package de.talrato.c24.insights.pages.categoryDetails.viewmodel

import android.app.Application
import de.talrato.c24.base.data.transaction.pager.PagerTransactionFlow
import de.talrato.c24.insights.data.analysis.data.filter.AnalysisFilter
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

// Emits the paged transactions of the given category for the currently selected time span.
private suspend fun createTransactionPagerLambda(
    collector: FlowCollector<Any?>,
    params: CategoryFilter,
    viewModel: CategoryDetailsViewModel,
    application: Application,
) {
    val useCase = viewModel.getCategoryTransactionsFlowUseCase
    // The time span is read from the current UI state, not from params, and null account id lists
    // become empty lists.
    val filter = AnalysisFilter(
        timeSpan = viewModel.uiState.value.timeSpan,
        internalAccountIds = params.internalIds.orEmpty(),
        externalAccountIds = params.externalIds.orEmpty()
    )
    val transactions = useCase.subCategoryDetailsRepository.observeAnalysis(params.categoryId, filter)
    // emitAll suspends until the upstream transaction flow completes.
    collector.emitAll(
        PagerTransactionFlow(transactions, useCase.textProvider, application, false, false, false)
    )
}
