/*
 * Wraps a holder block and forwards each call straight to it, adding no behavior of its own.
 */
package de.talrato.c24.insights.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

class ViewBindingBlockA(val block: (AdapterDelegateViewBindingViewHolder<*, *>) -> Unit) : Function1<AdapterDelegateViewBindingViewHolder<*, *>, Unit> {
    override fun invoke(p1: AdapterDelegateViewBindingViewHolder<*, *>) = block(p1)
}
