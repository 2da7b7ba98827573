/*
 * Holds what the pie chart renders: visibility, an optional selected slice index, slice data,
 * cash-flow type, and an expansion flag that defaults to expanded.
 */
package de.talrato.c24.insights.pages.analysisDistributionDetail.viewmodel

import de.talrato.c24.base.util.analysis.AnalysisType
import de.talrato.c24.insights.pages.analysisDistributionDetail.PieChartData

class PieChartUiState(
    val isVisible: Boolean,
    val selectedIndex: Int? = null,
    val pieChartData: List<PieChartData>,
    val cashFlowType: AnalysisType,
    val isExpanded: Boolean = true
)
