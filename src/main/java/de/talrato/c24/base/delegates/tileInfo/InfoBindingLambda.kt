/*
 * Wraps a receiver block on the info tile view holder as a function that takes that holder,
 * delegating invoke to the block.
 */
package de.talrato.c24.base.delegates.tileInfo

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.base.databinding.DelegateInfoTileBinding

class InfoBindingLambda(
    /**
     * The lambda to be called
     */
    private val block: AdapterDelegateViewBindingViewHolder<InfoTileData, DelegateInfoTileBinding>.() -> Unit
) : (AdapterDelegateViewBindingViewHolder<InfoTileData, DelegateInfoTileBinding>) -> Unit by block
