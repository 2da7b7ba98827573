/*
 * Inflates the pie chart tile layout through its generated view binding; the object is itself the
 * inflater function, so it can be handed to an adapter such as InflaterWithoutAttach2.
 */
package de.talrato.c24.insights.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import de.talrato.c24.insights.databinding.DelegateAnalysisDashboardPieChartTileBinding

object PieChartTileInflater : (LayoutInflater, ViewGroup?, Boolean) -> DelegateAnalysisDashboardPieChartTileBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): DelegateAnalysisDashboardPieChartTileBinding {
        return DelegateAnalysisDashboardPieChartTileBinding.inflate(inflater, parent, attachToParent)
    }
}
