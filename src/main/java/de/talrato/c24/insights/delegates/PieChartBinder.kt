/*
 * Binds the pie chart tile. With no chart data under an active filter, it shows only the filtered
 * empty state. Otherwise it shows the chart, draws the slices as expense data and overlays the
 * balance title and subtitle, blurred in discreet mode.
 */
package de.talrato.c24.insights.delegates

import androidx.core.view.isVisible
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.base.util.analysis.AnalysisType
import de.talrato.c24.insights.databinding.DelegateAnalysisDashboardPieChartTileBinding

class PieChartBinder(
    private val binding: AdapterDelegateViewBindingViewHolder<PieChartDelegateData, DelegateAnalysisDashboardPieChartTileBinding>
) : (List<Any>) -> Unit {
    /**
     * Payloads are ignored; each call redraws from the current item.
     */
    override fun invoke(payloads: List<Any>) {
        with(binding.binding) {
            // Empty data without a filter still takes the chart branch, which then passes false as
            // the first updateChart argument.
            if (binding.item.pieChartDataList.isEmpty() && binding.item.hasFilterApplied) {
                emptyStateWithFilterContainer.isVisible = true
                pieChartView.isVisible = false
            } else {
                emptyStateWithFilterContainer.isVisible = false
                pieChartView.isVisible = true
                pieChartView.updateChart(
                    binding.item.pieChartDataList.isNotEmpty(),
                    null,
                    binding.item.pieChartDataList,
                    AnalysisType.Expense,
                    false
                )
                pieChartView.showPlaceholder(
                    title = binding.item.balanceState.title,
                    value = binding.item.balanceState.subtitle,
                    showBlur = binding.item.discreetModeEnabled
                )
            }
        }
    }
}
