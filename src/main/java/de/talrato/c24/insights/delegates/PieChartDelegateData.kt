/*
 * Holds the pie chart row. Identity compares the balance subtitle and the ordered category icon
 * names, so [a, b] and [b, a] are different items.
 */
package de.talrato.c24.insights.delegates

import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.insights.pages.analysisDashboard.viewmodel.data.PieChartBalanceState
import de.talrato.c24.insights.pages.analysisDistributionDetail.PieChartData
import de.talrato.c24.account.pages.savingsRules.selection.screen.AccountScreenUtils

data class PieChartDelegateData(
    val pieChartDataList: List<PieChartData>,
    val balanceState: PieChartBalanceState,
    val discreetModeEnabled: Boolean,
    val hasFilterApplied: Boolean
) : DiffItem {
    override fun isItemTheSame(other: Any): Boolean {
        // The cast throws if other is another type, so only pie chart rows may be compared.
        val item = other as PieChartDelegateData
        return balanceState.subtitle == item.balanceState.subtitle &&
                pieChartDataList.map { it.categoryIconName } == item.pieChartDataList.map { it.categoryIconName }
    }

    /**
     * Content equality compares category icon names through haveSameElements.
     * Balance state and both flags are compared as well.
     */
    override fun equals(other: Any?): Boolean {
        val data = other as? PieChartDelegateData
        // When other is not a PieChartDelegateData, data is null and balanceState == null is
        // false, so equals returns false. The earlier safe call lets data be smart-cast in the
        // flag checks.
        return AccountScreenUtils.haveSameElements(pieChartDataList.map { it.categoryIconName }, data?.pieChartDataList?.map { it.categoryIconName }) &&
                balanceState == data?.balanceState &&
                discreetModeEnabled == data.discreetModeEnabled &&
                hasFilterApplied == data.hasFilterApplied
    }

    override fun hashCode(): Int {
        // All instances share one hash code, so instances that equals accepts always hash alike.
        return PieChartDelegateData::class.java.hashCode()
    }
}
