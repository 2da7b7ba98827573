/*
 * Makes each skeleton tile view holder rebuild its placeholder rows on every bind, by registering
 * a SkeletonBinder for that holder as its bind callback.
 */
package de.talrato.c24.base.delegates.tileSkeletonGenericIconAmount

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.base.databinding.DelegateGenericIconAmountSkeletonTileBinding

public object CreateSkeletonDelegate :
    ((AdapterDelegateViewBindingViewHolder<SkeletonItem, DelegateGenericIconAmountSkeletonTileBinding>) -> Unit) {
    override fun invoke(
        createAndBindDelegate: AdapterDelegateViewBindingViewHolder<SkeletonItem, DelegateGenericIconAmountSkeletonTileBinding>,
    ) {
        // The binder keeps this holder and reads its current item on each call, so a recycled
        // holder shows the new item.
        createAndBindDelegate.bind(SkeletonBinder(createAndBindDelegate))
    }
}
