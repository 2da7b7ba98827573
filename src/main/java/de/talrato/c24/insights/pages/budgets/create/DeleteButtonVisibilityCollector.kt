/*
 * Shows or hides the delete button for each Boolean it receives; false sets it to GONE, not
 * INVISIBLE.
 */
package de.talrato.c24.insights.pages.budgets.create

import androidx.core.view.isVisible
import de.talrato.c24.insights.databinding.BudgetCreateBinding

class DeleteButtonVisibilityCollector(
    private val binding: BudgetCreateBinding,
) {
    suspend fun collect(visible: Boolean) {
        binding.deleteButton.isVisible = visible
    }
}
