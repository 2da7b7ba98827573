/*
 * Suspending callback that forwards each loading flag to the custom toolbar's loading indicator.
 */
package de.talrato.c24.insights.pages.budgets.detail

import de.talrato.c24.insights.databinding.SecurityHistoryBinding

class LoadingCollector(
    private val binding: SecurityHistoryBinding,
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(isLoading: Boolean) {
        binding.customToolbar.setLoading(isLoading = isLoading)
    }
}
