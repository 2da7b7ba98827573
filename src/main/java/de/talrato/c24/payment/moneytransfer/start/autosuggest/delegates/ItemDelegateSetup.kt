/*
 * Setup block for the suggestion delegate. It attaches click listeners once per holder and
 * registers ItemBinder for each bind. This order works because ItemClickListener looks up the
 * bound item only at click time, so the listeners never need replacing when holders are rebound.
 */
package de.talrato.c24.payment.moneytransfer.start.autosuggest.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.payment.databinding.AutoSuggestItemDelegateBinding

internal class ItemDelegateSetup(private val listener: SuggestionCallback) :
    Function1<AdapterDelegateViewBindingViewHolder<AutoSuggestItemData, AutoSuggestItemDelegateBinding>, Unit> {
    override fun invoke(builder: AdapterDelegateViewBindingViewHolder<AutoSuggestItemData, AutoSuggestItemDelegateBinding>) {
        val binding = builder.binding

        builder.run {

            // Action 0 makes a tap on the whole row select the suggestion.
            binding.root.setOnClickListener(ItemClickListener(listener, this, 0))

            // Action 1 makes the close icon remove the suggestion instead.
            binding.closeImage.setOnClickListener(ItemClickListener(listener, this, 1))

            bind(ItemBinder(this))
        }
    }
}
