/*
 * Wraps a block with the view holder as receiver in a plain one-argument function, which is the
 * shape the adapter delegate DSL takes.
 */
package de.talrato.c24.insights.pages.contracts.detail.adapter.delegates

import androidx.viewbinding.ViewBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

class BindingDelegateLambda<T, V : ViewBinding>(
    private val block: AdapterDelegateViewBindingViewHolder<T, V>.() -> Unit
) : (AdapterDelegateViewBindingViewHolder<T, V>) -> Unit {
    override fun invoke(dsl: AdapterDelegateViewBindingViewHolder<T, V>) {
        block(dsl)
    }
}
