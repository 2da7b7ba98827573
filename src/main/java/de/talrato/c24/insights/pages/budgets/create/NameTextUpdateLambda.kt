/*
 * Collector that replaces the name input's text with each emitted budget name.
 */
package de.talrato.c24.insights.pages.budgets.create

import de.talrato.c24.insights.databinding.BudgetCreateBinding

class NameTextUpdateLambda(private val binding: BudgetCreateBinding) : suspend (String) -> Unit {
    override suspend fun invoke(budgetName: String) {
        binding.nameInput.setText(budgetName)
    }
}
