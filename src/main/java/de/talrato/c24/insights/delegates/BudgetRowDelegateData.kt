/*
 * Holds one budget row's display values; a row is clickable and unblurred by default.
 */
package de.talrato.c24.insights.delegates

import de.talrato.c24.base.adapter.DiffItem

data class BudgetRowDelegateData(
    val budgetId: String,
    val name: String,
    val balance: Double,
    val limit: Double,
    val iconCode: String?,
    val isClickable: Boolean = true,
    val isBlurEnabled: Boolean = false
) : DiffItem {
    override fun isItemTheSame(other: Any): Boolean {
        // Identity is budgetId alone, and the cast throws for any other type.
        return budgetId == (other as BudgetRowDelegateData).budgetId
    }
}
