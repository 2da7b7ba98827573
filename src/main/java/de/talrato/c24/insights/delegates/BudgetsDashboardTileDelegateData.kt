package de.talrato.c24.insights.delegates

import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.insights.data.budgets.BudgetEntity

data class BudgetsDashboardTileDelegateData(
    val budgets: List<BudgetEntity> = emptyList(),
) : DiffItem {

    /**
     * Items count as the same when they hold the same budget ids in the same order.
     */
    override fun isItemTheSame(other: Any): Boolean {
        // Unchecked cast; other types throw ClassCastException.
        val otherData = other as BudgetsDashboardTileDelegateData
        // Order matters: ids [1, 2] differ from [2, 1]; two empty lists match.
        return budgets.map { it.id } == otherData.budgets.map { it.id }
    }
}
