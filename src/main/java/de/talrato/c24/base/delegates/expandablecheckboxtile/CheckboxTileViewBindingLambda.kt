/*
 * Wraps a receiver-style block on the checkbox tile view holder as an ordinary function object
 * that takes that holder.
 */
package de.talrato.c24.base.delegates.expandablecheckboxtile

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.commonui.databinding.DelegateCheckboxExpansionTileBinding

/**
 * Runs the given block on the checkbox tile view holder.
 */
class CheckboxTileViewBindingLambda(
    val block: (
        AdapterDelegateViewBindingViewHolder<ExpansionCheckboxTileData, DelegateCheckboxExpansionTileBinding>.() -> Unit
    )
) : (AdapterDelegateViewBindingViewHolder<ExpansionCheckboxTileData, DelegateCheckboxExpansionTileBinding>) -> Unit {
    override fun invoke(holder: AdapterDelegateViewBindingViewHolder<ExpansionCheckboxTileData, DelegateCheckboxExpansionTileBinding>) {
        // Calling a receiver lambda with the holder as its first argument runs the block with the
        // holder as this.
        block(holder)
    }
}
