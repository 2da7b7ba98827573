/*
 * Suspending callback that writes each emitted title string into the custom toolbar.
 */
package de.talrato.c24.insights.pages.budgets.detail

import de.talrato.c24.insights.databinding.SecurityHistoryBinding

class TitleCollector(
    private val binding: SecurityHistoryBinding,
) : suspend (String) -> Unit {
    override suspend fun invoke(title: String) {
        binding.customToolbar.setTitle(title)
    }
}
