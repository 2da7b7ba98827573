/*
 * Adapts a setup block written with the expandable tile holder as receiver into a plain
 * one-argument function by calling it with that holder; T leaves the binding type open.
 */
package de.talrato.c24.base.delegates.expandabletile

import androidx.viewbinding.ViewBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

internal class ViewBindingAdapterInitializer<T : ViewBinding>(
    private val block: AdapterDelegateViewBindingViewHolder<ExpandableTileDelegateData, T>.() -> Unit,
) : (AdapterDelegateViewBindingViewHolder<ExpandableTileDelegateData, T>) -> Unit {
    override fun invoke(builder: AdapterDelegateViewBindingViewHolder<ExpandableTileDelegateData, T>) {
        block(builder)
    }
}
