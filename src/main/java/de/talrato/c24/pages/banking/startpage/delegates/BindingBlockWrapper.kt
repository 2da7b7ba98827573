/*
 * Holds a view-holder block and runs it with whatever holder it receives, with no extra work
 * before or after.
 */
package de.talrato.c24.pages.banking.startpage.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

class BindingBlockWrapper(
    private val block: (AdapterDelegateViewBindingViewHolder<*, *>) -> Unit,
) : (AdapterDelegateViewBindingViewHolder<*, *>) -> Unit {
    override fun invoke(dsl: AdapterDelegateViewBindingViewHolder<*, *>) {
        block(dsl)
    }
}
