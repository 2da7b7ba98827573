package de.talrato.c24.insights.pages.budgets.categoryselection

import androidx.compose.ui.unit.A
import de.talrato.c24.insights.data.budgets.BudgetData

class BudgetDataSaver(
    private val fragment: BudgetCategorySelectionFragment
) {
    suspend fun save(budgetData: BudgetData) {
        // Both string keys are literals, so any reader of this result must use the exact same
        // spelling.
        val args = A.j("BUDGET_DATA_BUNDLE_KEY" to budgetData)
        A.b0(args, fragment, "BUDGET_DATA")
    }
}
