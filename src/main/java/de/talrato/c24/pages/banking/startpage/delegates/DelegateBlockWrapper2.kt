package de.talrato.c24.pages.banking.startpage.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

/** Forwards the adapter delegate block to the wrapped function. */
class DelegateBlockWrapper2(
    private val block: (AdapterDelegateViewBindingViewHolder<*, *>) -> Unit
) : (AdapterDelegateViewBindingViewHolder<*, *>) -> Unit {
    /**
     * Passes the holder straight through, adding no behaviour of its own.
     */
    override fun invoke(delegate: AdapterDelegateViewBindingViewHolder<*, *>) {
        block(delegate)
    }
}
