/*
 * Reduces the pie chart, partner, summary and loading network states to one dashboard state by
 * passing them, in that order, to the view model's state combiner.
 */
package de.talrato.c24.insights.pages.analysisDashboard.viewmodel

import de.talrato.c24.base.enums.NetworkState

public class LoadingStateMergeCoroutine(private val viewModel: AnalysisDashboardViewModel) {
  public suspend operator fun invoke(
    pieChartState: NetworkState,
    partnerState: NetworkState,
    summaryState: NetworkState,
    loadingState: NetworkState,
  ): NetworkState = viewModel.stateCombiner.combineStates(arrayOf(pieChartState, partnerState, summaryState, loadingState))
}
