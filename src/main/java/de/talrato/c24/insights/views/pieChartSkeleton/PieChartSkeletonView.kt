/*
 * Shows a shimmering pie-chart placeholder: the skeleton layout is inflated into this
 * ShimmerFrameLayout, which animates its children.
 */
package de.talrato.c24.insights.views.pieChartSkeleton

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.facebook.shimmer.ShimmerFrameLayout
import de.talrato.c24.insights.databinding.DelegateAnalysisDashboardPieChartSkeletonTileBinding

class PieChartSkeletonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ShimmerFrameLayout(context, attrs, defStyleAttr) {

    init {
        // Passing true adds the inflated root to this frame; the binding object itself is not
        // kept.
        DelegateAnalysisDashboardPieChartSkeletonTileBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
