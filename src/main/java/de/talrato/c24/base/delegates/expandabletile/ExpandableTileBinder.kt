/*
 * Copies the item currently bound to the view holder onto the tile's views each time the adapter
 * binds it, and ignores payloads. It reads delegate.item on every call, so one binder instance
 * serves every item the recycled holder later shows. The start icon and the subtitle are hidden
 * first and shown only when their value is non-null, so a reused view never keeps the previous
 * item's icon or text.
 */
package de.talrato.c24.base.delegates.expandabletile

import de.talrato.c24.commonui.views.expandIcon.ExpandIconView
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.commonui.databinding.DelegateExpansionTileBinding
import de.talrato.c24.commonui.extensions.setCornerType
import de.talrato.c24.commonui.views.actionicon.ActionIcon

internal class ExpandableTileBinder(
    private val binding: DelegateExpansionTileBinding,
    private val delegate: AdapterDelegateViewBindingViewHolder<ExpandableTileDelegateData, DelegateExpansionTileBinding>,
) : Function1<List<*>, Unit> {

    override fun invoke(payloads: List<*>) {
        binding.root.apply {
            // we need to add the margin when the view is binded based on the value stored in the delegate
            layoutParams = (layoutParams as RecyclerView.LayoutParams).apply {
                // The cast assumes the root is a direct RecyclerView child; marginTop is a dimen
                // resource id whose pixel size toInt truncates, e.g. 15.75 becomes 15.
                topMargin = resources.getDimension(
                    delegate.item.marginTop,
                ).toInt()
            }
        }
        // start icon
        binding.actionIcon.apply {
            visibility = View.GONE
            delegate.item.startIconCode?.let { code ->
                visibility = View.VISIBLE
                setIcon(ActionIcon.fromFontAwesomeCode(code))
            }
        }

        // Expand icon
        val isExpanded = delegate.item.isExpanded
        binding.expandIcon.let { icon ->
            ExpandIconView.updateArrowImage(isExpanded, icon)
            // The arrow still follows isExpanded while showExpandIcon hides it.
            icon.isVisible = delegate.item.showExpandIcon
        }

        // title
        binding.title.apply {
            text = delegate.item.title
            setBlurModeEnabled(delegate.item.isBlurEnabled)
        }

        binding.subTitle.apply {
            visibility = View.GONE

            delegate.item.subTitle?.let { subTitle ->
                visibility = View.VISIBLE
                text = subTitle
            }
        }

        // corner types
        delegate.item.cornerType.let { cornerType ->
            binding.root.setCornerType(cornerType)
        }
    }
}
