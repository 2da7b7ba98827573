/*
 * Sets up a feature promotion holder so that clicks on the card and on its button both report the
 * bound item's type to the listener. It also registers FeaturePromotionTileContentBinder to fill
 * the views on every bind.
 */
package de.talrato.c24.base.delegates.featurepromotiontile

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.base.databinding.DelegateFeaturePromotionTileBinding
import de.talrato.c24.commonui.extensions.setDebouncedClickAction

internal class FeaturePromotionTileCreator(
    private val listener: FeaturePromotionListener,
) : (AdapterDelegateViewBindingViewHolder<FeaturePromotionTileDelegateData, DelegateFeaturePromotionTileBinding>) -> Unit {

    override fun invoke(dsl: AdapterDelegateViewBindingViewHolder<FeaturePromotionTileDelegateData, DelegateFeaturePromotionTileBinding>) {
        with(dsl.binding) {
            // Unlike the button's, this root listener goes through no debounce helper and never
            // touches the loading state.
            root.setOnClickListener { listener.onPromotionClicked(dsl.item.type) }
            loadingCardButton.setDebouncedClickAction(FeaturePromotionTileButtonBinder(delegate = dsl, listener = listener))
        }

        dsl.bind(FeaturePromotionTileContentBinder(delegate = dsl))
    }
}
