/*
 * Setup block for a header view holder that registers a HeaderBindAction for that holder, so
 * visibility is reapplied each time it binds.
 */
package de.talrato.c24.base.delegates.tileHeader

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.base.databinding.DelegateSkeletonTileHeaderBinding

val HeaderDelegateSetup: AdapterDelegateViewBindingViewHolder<HeaderTileData, DelegateSkeletonTileHeaderBinding>.() -> Unit = {
    bind(HeaderBindAction(this))
}
