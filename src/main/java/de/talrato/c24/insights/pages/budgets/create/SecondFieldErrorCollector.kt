/*
 * Sets each error on the limit input view and enables the save button only when the error is null.
 */
package de.talrato.c24.insights.pages.budgets.create

import de.talrato.c24.insights.databinding.BudgetCreateBinding

class SecondFieldErrorCollector(
    private val binding: BudgetCreateBinding,
) {
    suspend fun collect(error: String?) {
        binding.limitInput.setError(error)
        binding.saveButton.isEnabled = error == null
    }
}
