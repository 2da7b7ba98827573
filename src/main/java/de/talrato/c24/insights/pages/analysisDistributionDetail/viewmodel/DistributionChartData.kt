package de.talrato.c24.insights.pages.analysisDistributionDetail.viewmodel

import de.talrato.c24.base.util.analysis.AnalysisType
import de.talrato.c24.insights.pages.analysisDistributionDetail.PieChartData

/**
 * What the distribution page's pie chart shows: the categories of the selected type, the marked
 * slice (null when nothing is selected) and whether the chart animates (a load the user started)
 * and takes touches (the ring design). The fragment hands these to PieChartView.updateChart under
 * the names it reads.
 */
data class DistributionChartData(
    val isUserTriggered: Boolean,
    val selectedPosition: Int?,
    val categories: List<PieChartData>,
    val selectedType: AnalysisType,
    val showRingDesign: Boolean,
) {
    val isVisible: Boolean get() = isUserTriggered
    val selectedIndex: Int? get() = selectedPosition
    val pieChartData: List<PieChartData> get() = categories
    val cashFlowType: AnalysisType get() = selectedType
    val isExpanded: Boolean get() = showRingDesign
}

/** The distribution page's header: the selected category's title (or the total label) and its formatted amount. */
data class DistributionHeaderData(
    val categoryTitle: String?,
    val amount: String,
    val isBalanceHidden: Boolean,
)

/** Posted when a distribution load starts or its data turns out to be expired. */
data class DistributionEvent(
    val isUserTriggered: Boolean,
    val isExpired: Boolean,
)
