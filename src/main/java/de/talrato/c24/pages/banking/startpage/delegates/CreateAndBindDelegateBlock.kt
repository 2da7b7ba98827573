/*
 * A stateless singleton callback that, given an adapter delegate view holder, registers a bind
 * block built by ProgressDelegateBinding for that holder.
 */
package de.talrato.c24.pages.banking.startpage.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

object CreateAndBindDelegateBlock : (AdapterDelegateViewBindingViewHolder<*, *>) -> Unit {
    override fun invoke(holder: AdapterDelegateViewBindingViewHolder<*, *>) {
        holder.bind(ProgressDelegateBinding(holder))
    }
}
