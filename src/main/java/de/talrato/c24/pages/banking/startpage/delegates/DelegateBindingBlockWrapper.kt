/*
 * Wraps a view holder setup block in a named callable that passes each view holder straight to it,
 * unchanged.
 */
package de.talrato.c24.pages.banking.startpage.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

internal class DelegateBindingBlockWrapper(
    private val block: (AdapterDelegateViewBindingViewHolder<*, *>) -> Unit,
) : (AdapterDelegateViewBindingViewHolder<*, *>) -> Unit {

    override fun invoke(delegateBuilder: AdapterDelegateViewBindingViewHolder<*, *>) =
        block.invoke(delegateBuilder)
}
