package de.talrato.c24.insights.pages.budgets.overview.data

import de.talrato.c24.base.delegates.tileInfo.TileInfoItem

/**
 * The info tile shown under a budget of the overview whose settings are no longer valid.
 */
enum class BudgetStatus : TileInfoItem {
    InvalidBudget,
}
