/*
 * Forwards each loading flag to the custom toolbar's setLoading, so the toolbar follows the latest
 * value.
 */
package de.talrato.c24.insights.pages.archivedContracts

import de.talrato.c24.insights.databinding.RecurringTransactionsBinding2

internal class ToolbarLoadingObserver(private val binding: RecurringTransactionsBinding2): (Boolean) -> Unit {
    override fun invoke(isLoading: Boolean) {
        binding.customToolbar.setLoading(isLoading)
    }
}
