/*
 * Rebuilds a skeleton tile on each bind. The item's skeletonType picks a row layout, and its
 * amount says how many copies of that row are inflated into the tile's container.
 * CreateSkeletonDelegate registers this binder on each holder.
 */
package de.talrato.c24.base.delegates.tileSkeletonGenericIconAmount

import android.view.LayoutInflater
import android.view.View
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.c24.bankapp.R
import de.talrato.c24.base.databinding.DelegateGenericIconAmountSkeletonTileBinding

class SkeletonBinder(
    private val viewHolder: AdapterDelegateViewBindingViewHolder<SkeletonItem, DelegateGenericIconAmountSkeletonTileBinding>,
) : ((List<Any>) -> Unit) {

    override fun invoke(
        items: List<Any>,
    ) {
        val binding = viewHolder.binding
        val inflater = LayoutInflater.from(viewHolder.context)
        val skeletonComponents: Map<SkeletonType, Int> = mapOf(
            SkeletonType.ICON_TILE to R.layout.delegate_skeleton_tile_icon_amount_row,
            SkeletonType.AMOUNT_TILE to R.layout.delegate_skeleton_tile_amount_row,
            SkeletonType.NAME_TILE to R.layout.delegate_skeleton_tile_name_row,
            SkeletonType.HEADLINE_TILE to R.layout.delegate_skeleton_tile_title,
            SkeletonType.CONTACT_BOOK_MESSAGE_TILE to R.layout.delegate_skeleton_contact_book_message,
            SkeletonType.BUDGET_ROW to R.layout.delegate_skeleton_budget_row,
        )
        // Recycled holders still hold the rows from their last item, so without this clear the
        // rows would pile up across binds.
        binding.itemContainer.removeAllViews()
        // A type that has no entry in the map leaves the container empty. For example, amount 3
        // with NAME_TILE inflates and adds three name rows in order.
        skeletonComponents[viewHolder.item.skeletonType]?.let { layoutRes ->
            val templateSkeletonItems = Array<View>(viewHolder.item.amount) { inflater.inflate(layoutRes, null) }
            for (skeletonView in templateSkeletonItems) {
                binding.itemContainer.addView(skeletonView)
            }
        }
    }
}
