package de.talrato.c24.base.delegates.featurepromotiontile

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import de.talrato.c24.base.adapter.BindingInflaterFunction
import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.base.adapter.ViewBindingParentInflater
import de.talrato.c24.base.databinding.DelegateFeaturePromotionTileBinding

object FeaturePromotionTileDelegateFactory {

    /**
     * Delegate to display a card layout with feature promotion. This should always look the same and
     * serves a better consistency throughout the different features.
     *
     * @param listener custom click listeners
     * @return the delegate for the layout [DelegateFeaturePromotionTileBinding].
     */
    fun createFeaturePromotionTileDelegate(
        listener: FeaturePromotionListener,
    ): com.hannesdorfmann.adapterdelegates4.AdapterDelegate<List<DiffItem>> {
        // Arguments follow the delegate constructor order: binding inflater, item matcher, view
        // holder setup, then the parent inflater.
        return adapterDelegateViewBinding<FeaturePromotionTileDelegateData, DiffItem, DelegateFeaturePromotionTileBinding>(
            BindingInflaterFunction(FeaturePromotionTileBindingFactory),
            FeaturePromotionTileItemMatcher(),
            ViewBindingParentInflater,
            FeaturePromotionTileViewBindingWrapper(FeaturePromotionTileCreator(listener = listener)),
        )
    }
}
