/*
 * Wraps a lambda as a function class that runs setup code on an adapter-delegate view-binding
 * holder by passing the holder straight to it.
 */
package de.talrato.c24.pages.banking.allTransactions.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

class AdapterDelegateBlock(
    private val block: (AdapterDelegateViewBindingViewHolder<*, *>) -> Unit,
) : (AdapterDelegateViewBindingViewHolder<*, *>) -> Unit {
    override fun invoke(dsl: AdapterDelegateViewBindingViewHolder<*, *>) {
        block(dsl)
    }
}
