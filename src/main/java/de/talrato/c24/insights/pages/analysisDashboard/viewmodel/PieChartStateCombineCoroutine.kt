/*
 * Builds the expense pie chart state and writes it back to cashFlowViewState, so each call's
 * fallbacks come from the previous result. The network state, distribution filter state and
 * breakdown flag are read fresh on every call, whichever data source is used.
 */
package de.talrato.c24.insights.pages.analysisDashboard.viewmodel

import de.c24.bankapp.R
import de.talrato.c24.base.data.analysis.AnalysisFilterType
import de.talrato.c24.base.enums.NetworkState
import de.talrato.c24.base.util.analysis.AnalysisType
import de.talrato.c24.insights.database.UserCashFlowEntity
import de.talrato.c24.insights.datamanagers.CashFlowChartEntries
import de.talrato.c24.insights.pages.analysisDashboard.viewmodel.data.PieChartBalanceState
import de.talrato.c24.insights.pages.analysisDashboard.viewmodel.data.PieChartState
import de.talrato.c24.insights.util.GermanNumberFormatter

public class PieChartStateCombineCoroutine(private val viewModel: AnalysisDashboardViewModel) {
  /**
   * Builds from recurringTransactions when present. When it is null, the chart data, balance text
   * and cash flow are taken from the previous cashFlowViewState.
   */
  public suspend operator fun invoke(state: NetworkState, recurringTransactions: UserCashFlowEntity?): PieChartState {
      val userCashFlowEntity = viewModel.cashFlowViewState.userCashFlow
      val currentPieChartBalanceState = viewModel.cashFlowViewState.pieChartBalanceState
      // Null when no new data arrives, which forces the current balance state below.
      val newPieChartBalanceState = recurringTransactions?.let {
        val expense = viewModel.app.getString(R.string.analysis_expense)
        val valueText = viewModel.app.getString(
          R.string.analysis_value_format,
          GermanNumberFormatter.format(it.spendingAmount, true),
        )
        PieChartBalanceState(subtitle = expense, title = valueText)
      }

      // Keep the current balance state when the displayed value has not changed
      val pieChartBalanceState = if (newPieChartBalanceState != null &&
        (currentPieChartBalanceState.title != newPieChartBalanceState.title || currentPieChartBalanceState.title == null)
      ) {
        newPieChartBalanceState
      } else {
        // Reached with no new data or an unchanged title; for example, two titles showing the same
        // formatted amount keep the existing state object.
        currentPieChartBalanceState
      }

      val pieChartData = if (recurringTransactions != null) {
        // Only expense entries are charted; the 0.05 threshold is handed to CashFlowChartEntries
        // unchanged.
        CashFlowChartEntries.toChartEntries(userCashFlow = recurringTransactions, selectedCashFlowType = AnalysisType.Expense, threshold = 0.05)
      } else {
        viewModel.cashFlowViewState.pieChartData
      }
      val userCashFlow = recurringTransactions ?: userCashFlowEntity

      val distributionFilterType = AnalysisFilterType.Distribution
      // Read on every call, so filter changes show even when no new cash-flow data arrives.
      val filterState = viewModel.getFilterStateForFilterTypeUseCase.getFilterState(distributionFilterType)
      val isBreakdownEnabled = viewModel.isBreakdownEnabled

      val pieChartState = PieChartState(isBreakdownEnabled, state, pieChartData, pieChartBalanceState, userCashFlow, filterState)
      // Stored before returning, so the next call's fallbacks and balance comparison use this
      // result.
      viewModel.cashFlowViewState = pieChartState
      return pieChartState
  }
}
