package de.talrato.c24.insights.pages.analysisDistributionDetail

import de.talrato.c24.insights.databinding.PieChartOverviewBinding
import de.talrato.c24.insights.pages.analysisDistributionDetail.viewmodel.DistributionDetailRow
import de.talrato.c24.insights.views.PieChartView

/**
 * Each row is passed to showPlaceholder. The label becomes the centre text and the value becomes
 * the total amount.
 */
internal fun bindPieChartData(
    binding: PieChartOverviewBinding
): (DistributionDetailRow) -> Unit = { row ->
    PieChartView.showPlaceholder(
        chart = binding.pieChartView,
        centerText = row.label,
        totalAmount = row.value,
        isBlurred = row.blurred,
    )
}
