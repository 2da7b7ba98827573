/*
 * Turns a lambda that has a view-holder receiver into a plain function of the holder. The block
 * then runs with that holder as this.
 */
package de.talrato.c24.pages.banking.startpage.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

internal class ViewBindingDelegateInitializer(
    private val block: AdapterDelegateViewBindingViewHolder<*, *>.() -> Unit
) : (AdapterDelegateViewBindingViewHolder<*, *>) -> Unit {
    override fun invoke(delegateBuilder: AdapterDelegateViewBindingViewHolder<*, *>) {
        delegateBuilder.block()
    }
}
