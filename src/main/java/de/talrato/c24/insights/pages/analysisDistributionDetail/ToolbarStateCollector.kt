/*
 * Forwards each emitted loading flag to the toolbar's loading animation, together with the
 * coroutine scope fixed at construction, so every call shares that one scope.
 */
package de.talrato.c24.insights.pages.analysisDistributionDetail

import de.talrato.c24.insights.databinding.PieChartOverviewBinding
import kotlinx.coroutines.CoroutineScope

class ToolbarStateCollector(
    private val binding: PieChartOverviewBinding,
    private val scope: CoroutineScope,
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(isLoading: Boolean) {
        // The toolbar's loading animation runs in the collecting scope.
        binding.toolbar.animateLoading(isLoading, scope)
    }
}
