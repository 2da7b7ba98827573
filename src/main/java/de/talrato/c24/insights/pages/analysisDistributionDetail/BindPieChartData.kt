/*
 * Returns a callback that shows a row's label and value in the pie chart placeholder, blurring it
 * when the row is marked blurred.
 */
package de.talrato.c24.insights.pages.analysisDistributionDetail

import de.talrato.c24.insights.databinding.PieChartOverviewBinding
import de.talrato.c24.insights.pages.analysisDistributionDetail.viewmodel.DistributionDetailRow

internal fun bindPieChartData(
    binding: PieChartOverviewBinding
): (DistributionDetailRow) -> Unit = { row ->
    binding.pieChart.showPlaceholder(
        title = row.label,
        value = row.value,
        showBlur = row.blurred,
    )
}
