/*
 * Delegate setup block that does nothing, for item views needing no wiring after inflation.
 */
package de.talrato.c24.pages.banking.allTransactions.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

object NoOpDelegateBlock : (AdapterDelegateViewBindingViewHolder<*, *>) -> Unit {
    override fun invoke(dsl: AdapterDelegateViewBindingViewHolder<*, *>) {
    }
}
