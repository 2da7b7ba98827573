/*
 * Wraps a block written with the skeleton view holder as receiver, so it fits the plain
 * one-argument function type that the delegate builder takes.
 */
package de.talrato.c24.base.delegates.tileSkeletonGenericIconAmount

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.base.databinding.DelegateGenericIconAmountSkeletonTileBinding

class SkeletonBindingInit(
    private val block: AdapterDelegateViewBindingViewHolder<SkeletonItem, DelegateGenericIconAmountSkeletonTileBinding>.() -> Unit,
) : ((AdapterDelegateViewBindingViewHolder<SkeletonItem, DelegateGenericIconAmountSkeletonTileBinding>) -> Unit) {
    override fun invoke(
        adapterDelegateViewBinding: AdapterDelegateViewBindingViewHolder<SkeletonItem, DelegateGenericIconAmountSkeletonTileBinding>,
    ) {
        // The holder becomes the block's receiver, so inside the block bind and binding are used
        // directly.
        block(adapterDelegateViewBinding)
    }
}
