/*
 * Turns one cached cash flow entity into pie slices: the analysis type picks the income or
 * spending flows, each slice's share is its absolute value over the summed absolute values, and
 * large flows keep their order ahead of the merged slice.
 */
package de.talrato.c24.insights.datamanagers

import de.talrato.c24.base.util.analysis.AnalysisType
import de.talrato.c24.insights.data.analysis.data.CashFlow
import de.talrato.c24.insights.database.UserCashFlowEntity
import de.talrato.c24.insights.pages.analysisDistributionDetail.PieChartData
import kotlin.math.abs

/**
 * Builds the pie chart categories of the distribution page. Flows whose share is below the
 * threshold are put together, as their sub flows, into one "Restliche Kategorien" flow, which is
 * the last category.
 */
object DistributionCategoryBuilder {
    private const val OTHER_CATEGORIES = "Restliche Kategorien"

    fun buildCategories(entity: UserCashFlowEntity, type: AnalysisType, threshold: Double): List<PieChartData> {
        val flows = if (type == AnalysisType.Income) entity.incomeCashFlows.orEmpty() else entity.spendingCashFlows.orEmpty()
        val total = flows.sumOf { abs(CashFlowTileFactory.valueForType(it, type)) }
        // An empty or all-zero list yields no slices, which also keeps the divisions below from
        // dividing by zero.
        if (total == 0.0) return emptyList()
        // Example: values 60, 30, 6 and -4 give a total of 100. With threshold 0.05, shares 0.6,
        // 0.3 and 0.06 stay, and -4 (0.04) goes to small.
        val (large, small) = flows.partition { abs(CashFlowTileFactory.valueForType(it, type)) / total >= threshold }
        val categories = large.map { PieChartData(it.iconCode, (abs(CashFlowTileFactory.valueForType(it, type)) / total).toFloat(), it) }
        if (small.isEmpty()) return categories
        // The merged amounts and percentages are signed sums, while the slice share below uses
        // absolute values.
        val other = CashFlow(
            id = -1,
            mainCategory = OTHER_CATEGORIES,
            subCategory = OTHER_CATEGORIES,
            totalAmount = small.sumOf { it.totalAmount },
            incomeAmount = small.sumOf { it.incomeAmount },
            spendingAmount = small.sumOf { it.spendingAmount },
            incomePercentage = small.sumOf { it.incomePercentage },
            spendingPercentage = small.sumOf { it.spendingPercentage },
            subCashFlows = small
        )
        return categories + PieChartData(other.iconCode, (small.sumOf { abs(CashFlowTileFactory.valueForType(it, type)) } / total).toFloat(), other)
    }
}
