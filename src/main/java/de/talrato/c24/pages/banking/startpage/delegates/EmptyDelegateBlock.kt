package de.talrato.c24.pages.banking.startpage.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

/**
 * Delegate block that does nothing.
 */
internal object EmptyDelegateBlock : (AdapterDelegateViewBindingViewHolder<*, *>) -> Unit {
    /**
     * Leaves the view holder untouched, so the item shows the inflated layout as is.
     */
    override fun invoke(delegateBuilder: AdapterDelegateViewBindingViewHolder<*, *>) {
        // We do nothing here
    }
}
