/*
 * Wraps a holder block and delegates each call to it unchanged; the wrapper itself does nothing
 * else.
 */
package de.talrato.c24.insights.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

class ViewBindingBlockC(val block: (AdapterDelegateViewBindingViewHolder<*, *>) -> Unit) : Function1<AdapterDelegateViewBindingViewHolder<*, *>, Unit> {
    override fun invoke(p1: AdapterDelegateViewBindingViewHolder<*, *>) = block(p1)
}
