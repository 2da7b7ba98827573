/*
 * Sets up each space view holder by registering a SpaceHeightBinder as its bind callback, so the
 * height is applied whenever an item is bound.
 */
package de.talrato.c24.base.delegates.space

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.base.databinding.DelegateSpaceBinding

internal object SpaceDelegateInitializer :
    (AdapterDelegateViewBindingViewHolder<SpaceDelegateData, DelegateSpaceBinding>) -> Unit {
    override fun invoke(binder: AdapterDelegateViewBindingViewHolder<SpaceDelegateData, DelegateSpaceBinding>) {
        binder.bind(SpaceHeightBinder(binder))
    }
}
