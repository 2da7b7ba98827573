/*
 * Copies an InfoTileData's texts, colours, icon, text styles and arrow flags into the info tile
 * view on each bind, then turns the item's dimension resource ids into pixel margins. Start and
 * end margins go both on the card inside the tile and on the root in the list; top and bottom go
 * only on the card. The payload list is ignored, so every bind is a full rebind.
 */
package de.talrato.c24.base.delegates.tileInfo

import android.widget.RelativeLayout
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.base.databinding.DelegateInfoTileBinding

/**
 * Binds the item's data to the info tile view and applies the item's margins.
 */
class InfoBindAction(
    private val delegate: AdapterDelegateViewBindingViewHolder<InfoTileData, DelegateInfoTileBinding>
) : (List<Any>) -> Unit {

    override operator fun invoke(payload: List<Any>) {
        with(delegate.binding.infoTileView) {
            title = delegate.item.title
            detailText = delegate.item.detailText
            linkText = delegate.item.linkText
            titleColor = delegate.item.titleColorInt
            icon = delegate.item.icon
            barColor = delegate.item.barColor
            cardViewBackgroundColor = delegate.item.cardViewBackgroundColor
            // A null style, like a null background colour below, leaves the view's current setting
            // as it is rather than resetting it.
            delegate.item.titleStyle?.let { titleTextAppearance = it }
            delegate.item.detailTextStyle?.let { detailTextAppearance = it }
            delegate.item.linkStyle?.let { linkTextAppearance = it }
            linkTextColor = delegate.item.linkTextColor
            delegate.item.backgroundColorInt?.let { setBackgroundResource(it) }
            setIsArrowUpVisible(delegate.item.showArrowUp)
            setIsArrowDownVisible(delegate.item.showArrowDown)

            val marginStartInDp = delegate.item.marginStart
            val marginTopInDp = delegate.item.marginTop
            val marginBottomInDp = delegate.item.marginBottom
            val marginEndInDp = delegate.item.marginEnd

            // getDimension resolves each id to pixels for the current density and toInt truncates,
            // e.g. 12.75 px becomes 12; the card's params must be RelativeLayout.LayoutParams or
            // the cast fails.
            binding.cardView.updateLayoutParams<RelativeLayout.LayoutParams> {
                marginStart = context.resources.getDimension(marginStartInDp).toInt()
                topMargin = context.resources.getDimension(marginTopInDp).toInt()
                bottomMargin = context.resources.getDimension(marginBottomInDp).toInt()
                marginEnd = context.resources.getDimension(marginEndInDp).toInt()
            }
        }

        // The root is the list item view, so its params are RecyclerView.LayoutParams; only start
        // and end are set here.
        delegate.binding.root.updateLayoutParams<RecyclerView.LayoutParams> {
            marginStart = delegate.binding.root.context.resources
                .getDimension(delegate.item.marginStart).toInt()

            marginEnd = delegate.binding.root.context.resources
                .getDimension(delegate.item.marginEnd).toInt()
        }
    }
}
