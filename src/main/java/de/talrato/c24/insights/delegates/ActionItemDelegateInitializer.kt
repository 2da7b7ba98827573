/*
 * Sets up each action item view holder once: a tap on the card root passes the item's type, cast
 * to T, to the caller's block, and ActionItemBinder is registered to run on each bind.
 */
package de.talrato.c24.insights.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.base.databinding.DelegateBlurrableActionItemBinding

class ActionItemDelegateInitializer<T : MarkerInterface>(
    private val onClickBlock: (T) -> Unit
) : (AdapterDelegateViewBindingViewHolder<BlurrableActionItemData, DelegateBlurrableActionItemBinding>) -> Unit {
    override fun invoke(
        params: AdapterDelegateViewBindingViewHolder<BlurrableActionItemData, DelegateBlurrableActionItemBinding>
    ) {
        // The listener reads params.item at tap time, so it uses whichever item is bound then, not
        // the one present at setup.
        params.binding.root.setOnClickListener {
            @Suppress("UNCHECKED_CAST")
            onClickBlock.invoke(params.item.type as T)
        }
        params.bind(ActionItemBinder(params))
    }
}
