package de.talrato.c24.insights.pages.analysisDistributionDetail

import androidx.core.view.isVisible
import de.talrato.c24.insights.databinding.PieChartOverviewBinding

class FinApiInfoVisibilityCollector(
    private val binding: PieChartOverviewBinding,
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(isFinApiAvailable: Boolean) {
        // The info tile is shown only while the banking provider is down.
        binding.apiDownInfo.isVisible = !isFinApiAvailable
    }
}
