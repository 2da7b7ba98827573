/*
 * Shows the loading overlay on true and hides it with GONE on false, for each value received.
 */
package de.talrato.c24.insights.pages.budgets.create

import androidx.core.view.isVisible
import de.talrato.c24.insights.databinding.BudgetCreateBinding

class LoadingOverlayVisibilityCollector(
    private val binding: BudgetCreateBinding,
) {
    suspend fun collect(visible: Boolean) {
        binding.loadingOverlay.isVisible = visible
    }
}
