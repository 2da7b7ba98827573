package de.talrato.c24.insights.pages.budgets.detail.data

import de.talrato.c24.base.delegates.header.HeaderItem

/**
 * The section headers of the budget detail screen: the budget's own header, whose link edits
 * the budget, and the header above its categories.
 */
enum class BudgetDetailItemType : HeaderItem {
    Edit,
    CategoryHeader,
}
