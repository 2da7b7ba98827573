/*
 * Turns a receiver block on the header view holder into a function object that takes the holder;
 * invoke delegates to the block, which runs with the passed holder as receiver.
 */
package de.talrato.c24.base.delegates.tileHeader

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.base.databinding.DelegateSkeletonTileHeaderBinding

class HeaderBindingLambda(
    /**
     * The lambda to be called
     */
    private val block: AdapterDelegateViewBindingViewHolder<HeaderTileData, DelegateSkeletonTileHeaderBinding>.() -> Unit
) : (AdapterDelegateViewBindingViewHolder<HeaderTileData, DelegateSkeletonTileHeaderBinding>) -> Unit by block
