/*
 * Returns a callback that shows or hides the account filter in the binding's filter button
 * section.
 */
package de.talrato.c24.insights.pages.analysisDistributionDetail

import de.talrato.c24.insights.databinding.PieChartOverviewBinding

internal fun bindAccountFilterVisibility(
    binding: PieChartOverviewBinding
): (Boolean) -> Unit = { show ->
    binding.filterButtonSection.showAccountFilter = show
}
