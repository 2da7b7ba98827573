/*
 * Puts each error on the name layout and enables saving only when that error is null.
 */
package de.talrato.c24.insights.pages.budgets.create

import de.talrato.c24.insights.databinding.BudgetCreateBinding

class ItemErrorCollector(
    private val binding: BudgetCreateBinding,
) {
    suspend fun collect(error: String?) {
        binding.nameLayout.error = error
        binding.saveButton.isEnabled = error == null
    }
}
