/*
 * Builds the flows that feed the recurring-transactions list and merges them with
 * FlowArrayCombiner into a state flow held in the view model's scope. Every resulting list then
 * goes to the fragment's adapter through ListCollector. The contract data and the category details
 * for the past twelve months are set up here, and the remaining flows come straight from the view
 * model.
 */
package de.talrato.c24.insights.pages.recurringTransactions

import androidx.lifecycle.viewModelScope
import de.talrato.c24.base.util.DateUtils
import de.talrato.c24.base.util.timespan.TimeSpan
import de.talrato.c24.base.util.timespan.TimeSpanType
import de.talrato.c24.insights.data.analysis.data.filter.AnalysisFilter
import de.talrato.c24.insights.data.analysis.useCase.contract.FlagFilteredFlow
import de.talrato.c24.insights.pages.recurringTransactions.viewmodel.FlowArrayCombiner
import de.talrato.c24.insights.pages.recurringTransactions.viewmodel.RecurringTransactionsViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.stateIn
import java.util.Calendar

class TransactionsLoader(
    private val viewModel: RecurringTransactionsViewModel,
    private val fragment: RecurringTransactionsFragment
) {
    suspend fun loadIn() {
        val contractsFlow = FlagFilteredFlow(
            viewModel.getContractsCategoryMapFlowUseCase.repository.dataSource.observe(),
            false
        )

        // Time span covering the last 12 months
        val calendar = viewModel.calendarProvider.getCurrentDate()
        // Both bounds go through setEndOfDay, so start and end sit at the same time of day, twelve
        // months apart.
        DateUtils.setEndOfDay(calendar)
        val endDate = calendar.time
        val startDate = viewModel.calendarProvider.getCurrentDate().apply {
            add(Calendar.MONTH, -12)
            DateUtils.setEndOfDay(this)
        }.time

        val span = TimeSpan(startDate, endDate, TimeSpanType.CUSTOM)
        val filter = AnalysisFilter(span, emptyList(), emptyList())

        val itemsFlow = viewModel.subCategoryDetailsUseCase.repository.get(2000, filter)

        val flows = arrayOf<Flow<*>>(
            contractsFlow,
            itemsFlow,

            viewModel.items,
            viewModel.hasContractsFlow,
            viewModel.eventTracker.combine(
                viewModel.items,
                viewModel.hasContractsFlow
            ),
            viewModel.localSettingsRepository.observe(),
            viewModel.statusFlow,
            viewModel.pendingContractFlow,
            viewModel.insightsNavigationDelegate.handler.observe(),
            viewModel.isPromotionTileDismissed
        )
        // stateIn suspends until the combined flow has a first value, and the sharing then lives
        // in viewModelScope rather than in the lifecycle block's scope.
        val result = FlowArrayCombiner(flows, viewModel).stateIn(viewModel.viewModelScope)

        // Collecting a StateFlow never completes, so loadIn only ends through cancellation when
        // the lifecycle leaves STARTED.
        result.collect(ListCollector(fragment))
    }
}
