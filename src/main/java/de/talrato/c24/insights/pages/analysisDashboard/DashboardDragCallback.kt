/*
 * Handles drag-and-drop reordering of the dashboard's sections. Reordered rows are mapped to
 * feature types and stored in the view model's pendingItems, and dragged rows get an animated
 * background colour. Dragging is allowed only while the view model's discreetModeFlow holds true.
 */
package de.talrato.c24.insights.pages.analysisDashboard

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.view.animation.DecelerateInterpolator
import androidx.recyclerview.widget.RecyclerView
import de.c24.bankapp.R
import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.base.adapter.DragCallback
import de.talrato.c24.base.delegates.header.ContentHeaderData
import de.talrato.c24.base.enums.DashboardPageSource
import de.talrato.c24.insights.data.analysis.settings.DashboardFeatureType

class DashboardDragCallback(private val fragment: AnalysisDashboardFragment) : DragCallback {
    /**
     * Only ContentHeaderData rows whose action is one of the four section sources are kept; for
     * example, [pie chart header, a tile, budgets header] becomes [PieChart, Budgets].
     */
    override fun setItems(reorderedItems: List<*>) { // Map the modifiable diff items to dashboard features
        fragment.viewModel.pendingItems = reorderedItems.mapNotNull {
            when ((it as? ContentHeaderData)?.action) {
                DashboardPageSource.DASHBOARD_BUDGETS -> DashboardFeatureType.Budgets
                DashboardPageSource.DASHBOARD_PIE_CHART -> DashboardFeatureType.PieChart
                DashboardPageSource.DASHBOARD_TOP_PARTNERS -> DashboardFeatureType.TopPartner
                DashboardPageSource.DASHBOARD_RECURRING_TXS -> DashboardFeatureType.RecurringExpenses
                else -> null
            }
        }
    }

    /**
     * Every move is accepted.
     */
    override fun moveItem(source: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder?) = true

    /**
     * Fades the row from backgroundBox to supportInfo, the reverse of the fade in
     * attachToRecyclerView.
     */
    override fun clearDragState(viewHolder: RecyclerView.ViewHolder?) {
        animateBackgroundColor(
            viewHolder = viewHolder,
            colorFrom = fragment.requireContext().getColor(R.color.backgroundBox),
            colorTo = fragment.requireContext().getColor(R.color.supportInfo),
        )
    }

    /**
     * The value is read afresh on each call, so a change in the flow applies from the next check.
     */
    override fun canDrag(source: RecyclerView.ViewHolder) = fragment.viewModel.discreetModeFlow.value

    override fun attachToRecyclerView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        animateBackgroundColor(
            viewHolder = viewHolder,
            colorFrom = fragment.requireContext().getColor(R.color.supportInfo),
            colorTo = fragment.requireContext().getColor(R.color.backgroundBox),
        )
    }

    companion object {
        /**
         * Runs a 250 ms decelerating ARGB blend between the two colours; with a null view holder
         * the animation still runs but paints nothing.
         */
        fun animateBackgroundColor(viewHolder: RecyclerView.ViewHolder?, colorFrom: Int, colorTo: Int) {
            val animator = ValueAnimator.ofObject(ArgbEvaluator(), colorFrom, colorTo).apply {
                interpolator = DecelerateInterpolator()
                duration = 250L
                addUpdateListener { viewHolder?.itemView?.setBackgroundColor(it.animatedValue as Int) }
            }
            animator.start()
        }
    }
}
