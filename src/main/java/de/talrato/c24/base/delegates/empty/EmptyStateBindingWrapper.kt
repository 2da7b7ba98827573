/*
 * Wraps a holder setup lambda as a named function class; each invocation runs block.
 */
package de.talrato.c24.base.delegates.empty

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

class EmptyStateBindingWrapper(val block: AdapterDelegateViewBindingViewHolder<*, *>.() -> Unit) :
    (AdapterDelegateViewBindingViewHolder<*, *>) -> Unit by block
