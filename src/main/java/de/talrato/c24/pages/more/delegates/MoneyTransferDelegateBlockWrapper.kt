/*
 * Wraps a money-transfer view-holder setup block in a function object whose invoke hands the
 * holder straight to that block.
 */
package de.talrato.c24.pages.more.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

internal class MoneyTransferDelegateBlockWrapper(
    private val block: (AdapterDelegateViewBindingViewHolder<*, *>) -> Unit
) : (AdapterDelegateViewBindingViewHolder<*, *>) -> Unit {
    override fun invoke(adapterDelegateViewBinding: AdapterDelegateViewBindingViewHolder<*, *>) =
        block.invoke(adapterDelegateViewBinding)
}
