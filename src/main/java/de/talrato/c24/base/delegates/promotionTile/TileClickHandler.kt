package de.talrato.c24.base.delegates.promotionTile

import android.view.View
import androidx.viewbinding.ViewBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

/**
 * Reports a click on the tile with its deep link and key; the item is read when clicked.
 */
internal class TileClickHandler(
    private val listener: PromotionTileActionListener,
    val delegate: AdapterDelegateViewBindingViewHolder<Any, ViewBinding>
) : View.OnClickListener {
    override fun onClick(v: View) {
        val data = delegate.item as PromotionTileData
        listener.onTileLinkClicked(data.deepLink, data.key)
    }
}
