/*
 * Collector that shows or hides the save button's loading state for each emitted loading value.
 */
package de.talrato.c24.insights.pages.budgets.create

import de.talrato.c24.insights.databinding.BudgetCreateBinding

class LoadingUpdateLambda(private val binding: BudgetCreateBinding) : suspend (Boolean) -> Unit {
    override suspend fun invoke(isLoading: Boolean) {
        binding.saveButton.setLoading(isLoading)
    }
}
