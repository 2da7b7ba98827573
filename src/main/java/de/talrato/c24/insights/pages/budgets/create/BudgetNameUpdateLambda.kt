/*
 * Collector for budget names that writes each one into the categories input of the budget form.
 */
package de.talrato.c24.insights.pages.budgets.create

import de.talrato.c24.insights.databinding.BudgetCreateBinding

class BudgetNameUpdateLambda(private val binding: BudgetCreateBinding) : suspend (String) -> Unit {
    override suspend fun invoke(budgetName: String) {
        binding.run {
            categoriesInput.setText(budgetName)
        }
    }
}
