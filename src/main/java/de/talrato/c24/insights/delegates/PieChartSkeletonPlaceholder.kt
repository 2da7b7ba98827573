/*
 * Supplies a delegate that takes only PieChartTileSkeleton items, because with no on argument the
 * library matches items by the first type argument. Its empty block leaves the inflated skeleton
 * layout untouched.
 */
package de.talrato.c24.insights.delegates

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.insights.databinding.DelegateAnalysisDashboardPieChartSkeletonTileBinding

/** The delegate of the pie chart tile's loading placeholder; it binds nothing. */
object PieChartSkeletonPlaceholder {
    fun pieChartSkeletonPlaceholder(): AdapterDelegate<List<DiffItem>> =
        adapterDelegateViewBinding<PieChartTileSkeleton, DiffItem, DelegateAnalysisDashboardPieChartSkeletonTileBinding>(
            viewBinding = { inflater, parent -> PieChartSkeletonTileInflater(inflater, parent, false) },
        ) {}
}
