/*
 * Turns a user's cash flows into pie chart slices. It takes spending flows for Expense and income
 * flows for every other type, then sorts them with SortKeyDescComparator. Flows strictly above the
 * threshold become their own slices, and everything else becomes one trailing slice. That trailing
 * slice is never drawn smaller than the threshold.
 */
package de.talrato.c24.insights.datamanagers

import de.talrato.c24.base.util.analysis.AnalysisType
import de.talrato.c24.insights.data.analysis.data.CashFlow
import de.talrato.c24.insights.database.UserCashFlowEntity
import de.talrato.c24.insights.pages.analysisDistributionDetail.PieChartData
import de.talrato.c24.insights.util.TextConstants
import kotlin.math.max

/**
 * Builds the [PieChartData] entries for the pie chart.
 *
 * Cash flows whose balance percentage is above the threshold are shown as individual slices;
 * the remaining cash flows are shown as one slice that is at least as large as the threshold.
 */
object CashFlowChartEntries {
    /**
     * Null flow lists count as empty, so an entity without data yields an empty list rather than
     * failing.
     */
    fun toChartEntries(
        userCashFlow: UserCashFlowEntity,
        selectedCashFlowType: AnalysisType,
        threshold: Double,
    ): ArrayList<PieChartData> {
        val raw: List<CashFlow> = when (selectedCashFlowType) {
            AnalysisType.Expense -> userCashFlow.spendingCashFlows.orEmpty()
            else -> userCashFlow.incomeCashFlows.orEmpty()
        }
        val sorted = raw.sortedWith(SortKeyDescComparator())
        val entries = ArrayList<PieChartData>()

        // The comparison is strict, so a flow exactly at the threshold goes to the remainder; the
        // negated test on the next line also sends NaN percentages there.
        val topCategories = sorted.filter { it.balancePercentage > threshold }
        val otherCategories = sorted.filter { !(it.balancePercentage > threshold) }

        topCategories.forEach { cashFlow ->
            entries.add(
                PieChartData(
                    cashFlow.iconCode,
                    cashFlow.balancePercentage.toFloat(),
                    cashFlow,
                )
            )
        }

        when {
            // A lone remaining flow keeps its own identity but is enlarged to the threshold, e.g.
            // 0.02 with threshold 0.05 is drawn as 0.05.
            otherCategories.size == 1 -> {
                val cashFlow = otherCategories[0]
                entries.add(
                    PieChartData(
                        cashFlow.iconCode,
                        max(cashFlow.balancePercentage, threshold).toFloat(),
                        cashFlow,
                    )
                )
            }
            // Several remaining flows are merged into one synthetic flow with id 0 and categoryId
            // -1. Its amounts and percentages are the sums of the members, and the members are
            // kept as sub-flows.
            otherCategories.size > 1 -> {
                val aggregated = CashFlow(
                    id = 0,
                    categoryId = -1,
                    mainCategory = "Restliche Kategorien",
                    subCategory = "Restliche Kategorien",
                    iconCode = TextConstants.ellipsis,
                    totalAmount = otherCategories.sumOf { it.totalAmount },
                    incomeAmount = otherCategories.sumOf { it.incomeAmount },
                    spendingAmount = otherCategories.sumOf { it.spendingAmount },
                    balancePercentage = otherCategories.sumOf { it.balancePercentage },
                    incomePercentage = otherCategories.sumOf { it.incomePercentage },
                    spendingPercentage = otherCategories.sumOf { it.spendingPercentage },
                    subCashFlows = otherCategories,
                )
                // The merged slice is also raised to the threshold, e.g. members at 0.02 and 0.01
                // sum to 0.03 and are drawn at 0.05. The slice sizes can therefore add up to more
                // than the real total.
                entries.add(
                    PieChartData(
                        aggregated.iconCode,
                        max(aggregated.balancePercentage, threshold).toFloat(),
                        aggregated,
                    )
                )
            }
        }

        // Top slices come first in sorted order, followed by at most one remainder slice.
        return entries
    }
}
