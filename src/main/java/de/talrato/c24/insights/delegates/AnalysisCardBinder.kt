/*
 * Fills a money, credit and contracts tile from the view holder's current item each time the
 * adapter binds it, and ignores the payload list. A highlighted item flashes the tile's
 * background, runs the onCardClick callback and then clears its own flag, so binding it again
 * later does not repeat the flash.
 */
package de.talrato.c24.insights.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.commonui.extensions.animateBackgroundFlash
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeStyle
import de.talrato.c24.insights.databinding.MoneyCreditContractsTileBinding

class AnalysisCardBinder(
    private val delegate: AdapterDelegateViewBindingViewHolder<*, *>,
    private val onCardClick: () -> Unit
) : (List<*>) -> Unit {
    override fun invoke(it: List<*>) {
        // Both casts throw ClassCastException if this binder is attached to a holder with a
        // different binding or item type.
        val binding = delegate.binding as MoneyCreditContractsTileBinding
        val item = delegate.item as MoneyCreditContractsTileData

        // A highlighted tile flashes once, then the highlight is cleared
        if (item.highlightTile) {
            binding.root.animateBackgroundFlash(1200L, 800L)
            onCardClick()
            item.highlightTile = false
        }

        binding.name.text = item.name
        binding.subtitle.text = item.subtitle
        binding.amount.text = item.amount
        binding.amount.setBlurModeEnabled(item.discreetModeEnabled)
        binding.icon.setIcon(item.icon)
        binding.icon.setTypeFace(FontAwesomeStyle.LIGHT)
    }
}
