/*
 * Applies a TileTitleData to its view on each bind. It sets the text, flashes the background when
 * the item is highlighted, and then sets the root's RecyclerView margins, taking the bottom one
 * from the item. CreateTileTitleDelegate registers it.
 */
package de.talrato.c24.base.delegates.tileTitle

import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.c24.bankapp.R
import de.talrato.c24.base.databinding.DelegateTileTitleBinding
import de.talrato.c24.commonui.extensions.animateBackgroundFlash

/**
 * Binds tile title data to its view
 */
class TileTitleBinder(
    private val viewHolder: AdapterDelegateViewBindingViewHolder<TileTitleData, DelegateTileTitleBinding>,
) : ((List<Any>) -> Unit) {

    override fun invoke(
        items: List<Any>,
    ) {
        val binding = viewHolder.binding
        binding.title.text = viewHolder.item.title

        // flash the background to highlight the tile title
        val highlight = viewHolder.item.highlight
        val tileTitleRoot = binding.root
        // Only highlighted items flash; the flash starts at once from the background color and
        // lasts 500 ms.
        if (highlight) {
            tileTitleRoot.animateBackgroundFlash(
                startColorRes = R.color.background, delay = 0L,
                duration = 500L,
            )
        }

        // bottomPadding holds a dimension resource id, not pixels; getDimension resolves it to
        // pixels and toInt drops the fraction.
        val bottomPadding =
            viewHolder.context.resources.getDimension(viewHolder.item.bottomPadding).toInt()
        val sidePadding = tileTitleRoot.context.resources.getDimension(R.dimen.d2).toInt()
        // Despite the padding names, these values are applied as margins, and the sides and top
        // always use d2.
        val topPadding = viewHolder.context.resources.getDimension(R.dimen.d2).toInt()
        (
                tileTitleRoot.layoutParams
                        as RecyclerView.LayoutParams
                ).setMargins(
            sidePadding,
            topPadding,
            sidePadding,
            bottomPadding,
        )
    }
}
