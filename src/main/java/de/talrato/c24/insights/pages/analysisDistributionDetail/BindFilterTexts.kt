/*
 * Builds a callback that, for each time span selection, writes both labels of the filter button
 * section.
 */
package de.talrato.c24.insights.pages.analysisDistributionDetail

import de.talrato.c24.insights.databinding.PieChartOverviewBinding
import de.talrato.c24.insights.pages.analysisDistributionDetail.viewmodel.TimeSpanSelection

internal fun AnalysisDistributionDetailFragment.bindFilterTexts(
    binding: PieChartOverviewBinding
): (TimeSpanSelection) -> Unit = { selection ->
    binding.filterButtonSection.accountFilterText = getAccountFilterText(selection.selectedIndex)
    binding.filterButtonSection.timeSpanFilterText = getTimeSpanText(selection.timeSpan)
}
