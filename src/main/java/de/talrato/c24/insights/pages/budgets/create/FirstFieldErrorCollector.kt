/*
 * Puts each error on the accounts layout, and a null error clears it.
 */
package de.talrato.c24.insights.pages.budgets.create

import de.talrato.c24.insights.databinding.BudgetCreateBinding

class FirstFieldErrorCollector(
    private val binding: BudgetCreateBinding,
) {
    suspend fun collect(error: String?) {
        binding.accountsLayout.error = error
        // Item and second-field collectors also set this flag, so whichever error arrived last
        // decides it.
        binding.saveButton.isEnabled = error == null
    }
}
