/*
 * Coroutine block run when a category is picked. It tracks the click, stores the chosen cash flow
 * as the selection, hides the chart, and redraws the chart and the list.
 */
package de.talrato.c24.insights.pages.analysisDistributionDetail.viewmodel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.insights.data.analysis.data.CashFlow
import kotlinx.coroutines.CoroutineScope

class SelectCategoryAction(
    val viewModel: AnalysisDistributionDetailViewModel,
    val selectedCashFlow: CashFlow,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        with(viewModel) {
            trackMatomoEvent(tracker, "analysisBreakdown", "click", "selectCategory")
            selectedCategoryCashFlow = selectedCashFlow

            // AnalysisDataObserver likewise hides the chart whenever a category is selected.
            updatePieChartVisibility(false)

            updatePieChart()
            updateItems()
        }
    }
}
