/*
 * Generic wrapper that turns any holder setup block into a named function type for the adapter
 * delegate DSL. Invoking it only forwards the holder to the wrapped block.
 */
package de.talrato.c24.payment.moneytransfer.overview.delegates

import androidx.viewbinding.ViewBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.base.adapter.DiffItem

class ViewBindingDelegateBlock<Item : DiffItem, V : ViewBinding>(
    private val block: (AdapterDelegateViewBindingViewHolder<Item, V>) -> Unit
) : (AdapterDelegateViewBindingViewHolder<Item, V>) -> Unit {
    override fun invoke(holder: AdapterDelegateViewBindingViewHolder<Item, V>) {
        block(holder)
    }
}
