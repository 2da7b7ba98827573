/*
 * Turns a lambda with a view-holder receiver into a function object that takes the holder as an
 * argument, and calls the lambda with that holder.
 */
package de.talrato.c24.pages.banking.startpage.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

class DelegateBlockWrapper(
    val delegateBlock: AdapterDelegateViewBindingViewHolder<*, *>.() -> Unit
)  : (AdapterDelegateViewBindingViewHolder<*, *>) -> Unit {
    override fun invoke(holder: AdapterDelegateViewBindingViewHolder<*, *>) {
        delegateBlock.invoke(holder)
    }
}
