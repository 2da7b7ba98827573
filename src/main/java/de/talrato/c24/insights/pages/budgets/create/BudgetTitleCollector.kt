/*
 * Sets the toolbar title to each title it receives, replacing whatever title was shown before.
 */
package de.talrato.c24.insights.pages.budgets.create

import de.talrato.c24.insights.databinding.BudgetCreateBinding

class BudgetTitleCollector(
    private val binding: BudgetCreateBinding,
) {
    suspend fun collect(title: String) {
        binding.toolbar.title = title
    }
}
