/*
 * Pie chart section state, in which chart data and cash flow default to null.
 */
package de.talrato.c24.insights.pages.analysisDashboard.viewmodel.data

import de.talrato.c24.base.enums.NetworkState
import de.talrato.c24.insights.data.analysis.data.DashboardFilterState
import de.talrato.c24.insights.database.UserCashFlowEntity
import de.talrato.c24.insights.pages.analysisDistributionDetail.PieChartData

/**
 * PieChartBalanceState is a plain class, so two copies of this state are equal only when they
 * share the same balance instance.
 */
data class PieChartState(
    val isEnabled: Boolean = true,
    val networkState: NetworkState = NetworkState.None,
    val pieChartData: List<PieChartData>? = null,
    val pieChartBalanceState: PieChartBalanceState = PieChartBalanceState(),
    val userCashFlow: UserCashFlowEntity? = null,
    val filterState: DashboardFilterState = DashboardFilterState()
)
