/*
 * Wraps a lambda as a named Function1 over the suggestion view-holder builder and invokes it with
 * that builder. This lets setup code such as ItemDelegateSetup register click listeners and bind
 * callbacks.
 */
package de.talrato.c24.payment.moneytransfer.start.autosuggest.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.payment.databinding.AutoSuggestItemDelegateBinding

internal class ItemDelegateConfig(
    private val block: (AdapterDelegateViewBindingViewHolder<AutoSuggestItemData, AutoSuggestItemDelegateBinding>) -> Unit
) : Function1<AdapterDelegateViewBindingViewHolder<AutoSuggestItemData, AutoSuggestItemDelegateBinding>, Unit> {

    override fun invoke(builder: AdapterDelegateViewBindingViewHolder<AutoSuggestItemData, AutoSuggestItemDelegateBinding>) {
        block.invoke(builder)
    }
}
