/*
 * One icon row; rows with the same code match, so a selection change counts as a content change.
 */
package de.talrato.c24.insights.pages.budgets.iconselection.delegate

import de.talrato.c24.base.adapter.DiffItem

data class BudgetIconData(
    val iconCode: String,
    val isSelected: Boolean
) : DiffItem
{
    override fun isItemTheSame(other: Any): Boolean {
        return iconCode == (other as BudgetIconData).iconCode
    }
}
