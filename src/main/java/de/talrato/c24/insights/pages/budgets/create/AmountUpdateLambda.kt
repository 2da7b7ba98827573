/*
 * Writes each non-null budget limit from the view model into the formatted limit field; a null
 * value leaves the field unchanged.
 */
package de.talrato.c24.insights.pages.budgets.create

import de.talrato.c24.insights.databinding.BudgetCreateBinding

class AmountUpdateLambda(private val binding: BudgetCreateBinding) : suspend (Double?) -> Unit {
    override suspend fun invoke(budgetLimit: Double?) {
        binding.run {
            budgetLimit?.let {
                limitInput.setFormattedValue(it)
            }
        }
    }
}
