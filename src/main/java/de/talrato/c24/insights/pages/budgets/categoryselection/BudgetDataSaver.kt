/*
 * Returns BudgetData as a fragment result under the "BUDGET_DATA" request key, and receivers read
 * it from the bundle under "BUDGET_DATA_BUNDLE_KEY".
 */
package de.talrato.c24.insights.pages.budgets.categoryselection

import androidx.fragment.app.setFragmentResult
import androidx.core.os.bundleOf
import de.talrato.c24.insights.data.budgets.BudgetData

class BudgetDataSaver(
    private val fragment: BudgetCategorySelectionFragment
) {
    suspend fun save(budgetData: BudgetData) {
        val args = bundleOf("BUDGET_DATA_BUNDLE_KEY" to budgetData)
        fragment.setFragmentResult("BUDGET_DATA", args)
    }
}
