/*
 * Wraps a holder block and passes every invocation directly through, with no added logic or state.
 */
package de.talrato.c24.insights.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

class ViewBindingBlockB(val block: (AdapterDelegateViewBindingViewHolder<*, *>) -> Unit) : Function1<AdapterDelegateViewBindingViewHolder<*, *>, Unit> {
    override fun invoke(p1: AdapterDelegateViewBindingViewHolder<*, *>) = block(p1)
}
