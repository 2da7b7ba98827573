/*
 * Replaces the accounts input's text with each summary string, overwriting anything already in it.
 */
package de.talrato.c24.insights.pages.budgets.create

import de.talrato.c24.insights.databinding.BudgetCreateBinding

class SummaryTextCollector(
    private val binding: BudgetCreateBinding,
) {
    suspend fun collect(text: String) {
        binding.accountsInput.setText(text)
    }
}
