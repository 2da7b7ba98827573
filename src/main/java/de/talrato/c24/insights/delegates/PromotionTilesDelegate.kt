/*
 * Shows promotion tiles in a horizontal list that snaps page by page, nested inside an outer list
 * item. Binding copies the item's tiles into a kept list and shows either a loading view or the
 * page indicator. It installs the inner DismissibleAdapter once and submits the tiles to it. The
 * last binding, the kept items and the inner adapter are fields of the delegate, so every holder
 * it binds shares them.
 */
package de.talrato.c24.insights.delegates

import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import de.c24.bankapp.R
import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.base.delegates.imageloader.ImageLoader
import de.talrato.c24.commonui.extensions.inflateView
import de.talrato.c24.insights.databinding.PromotionTilesBinding
import de.talrato.c24.insights.pages.analysisDashboard.adapter.DismissibleAdapter
import ru.tinkoff.scrollingpagerindicator.RecyclerViewAttacher

class PromotionTilesDelegate(
    listener: ItemChangeListener,
    imageLoader: ImageLoader
) : AbsListItemAdapterDelegate<PromotionTilesData, DiffItem, CategoryHeaderTileViewHolder>() {
    override fun isForViewType(
        item: DiffItem,
        items: MutableList<DiffItem>,
        position: Int
    ): Boolean = item is PromotionTilesData

    override fun onBindViewHolder(
        item: PromotionTilesData,
        holder: CategoryHeaderTileViewHolder,
        payloads: MutableList<Any>
    ) {
        // The tiles are copied only when they differ from the kept list, so submitList receives a
        // new list object only when the content has changed.
        if (items != item.promotionTiles) {
            items = arrayListOf<DiffItem>().apply {
                addAll(item.promotionTiles)
            }
        }
        binding = holder.binding

        binding?.apply {
            with(loading) {
                isVisible = item.isLoading
            }

            with(indicator) {
                isInvisible = item.isLoading
            }

            // The adapter is set only on an inner list that has none, so rebinding keeps the
            // existing adapter instead of setting it again.
            if (promotionTilesHorizontalRecyclerView.adapter == null) {
                promotionTilesHorizontalRecyclerView.adapter = adapter
            }

            indicator.attachToPager(promotionTilesHorizontalRecyclerView, RecyclerViewAttacher())
        }

        // An empty list is submitted when no tiles have been kept.
        adapter.submitList(items ?: emptyList())
    }

    private val pagerSnapHelper = PagerSnapHelper()

    var items: ArrayList<DiffItem>? = null
    internal val adapter = DismissibleAdapter(
        listener = listener,
        dismissListener = DashboardItemRemover(
            this,
            listener
        ),
        imageLoader = imageLoader
    )

    var binding: PromotionTilesBinding? = null

    override fun onCreateViewHolder(parent: ViewGroup): CategoryHeaderTileViewHolder =
        CategoryHeaderTileViewHolder(parent.inflateView(R.layout.promotion_tiles_horizontal_recycler_delegate))

    /**
     * The snap helper is attached to the inner list each time a holder's view is attached to the
     * window.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        if (holder is CategoryHeaderTileViewHolder) {
            with(holder.binding.promotionTilesHorizontalRecyclerView) {
                pagerSnapHelper.attachToRecyclerView(this)
            }
        }
    }
}
