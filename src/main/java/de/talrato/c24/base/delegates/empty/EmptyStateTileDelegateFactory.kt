/*
 * Attaches an EmptyStateTileBinder as the bind callback of each holder passed in.
 */
package de.talrato.c24.base.delegates.empty

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

object EmptyStateTileDelegateFactory : (AdapterDelegateViewBindingViewHolder<*, *>) -> Unit {
    override fun invoke(holder: AdapterDelegateViewBindingViewHolder<*, *>) {
        holder.bind(EmptyStateTileBinder(holder))
    }
}
