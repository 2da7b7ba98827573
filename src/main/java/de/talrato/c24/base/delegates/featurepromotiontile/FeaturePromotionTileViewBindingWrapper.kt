/*
 * Turns a setup block that takes the feature promotion holder as receiver into a plain
 * one-argument function, and calls it with that holder. The factory passes it as the last argument
 * of adapterDelegateViewBinding.
 */
package de.talrato.c24.base.delegates.featurepromotiontile

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.base.databinding.DelegateFeaturePromotionTileBinding

internal class FeaturePromotionTileViewBindingWrapper(
    private val block: AdapterDelegateViewBindingViewHolder<FeaturePromotionTileDelegateData, DelegateFeaturePromotionTileBinding>.() -> Unit,
) : (AdapterDelegateViewBindingViewHolder<FeaturePromotionTileDelegateData, DelegateFeaturePromotionTileBinding>) -> Unit {
    override fun invoke(builder: AdapterDelegateViewBindingViewHolder<FeaturePromotionTileDelegateData, DelegateFeaturePromotionTileBinding>) {
        block(builder)
    }
}
