/*
 * Wraps a lambda with the holder as receiver so it can be passed as a Function1.
 */
package de.talrato.c24.base.delegates.network

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

class CardNetworkBindingBlock(
    val block: AdapterDelegateViewBindingViewHolder<*,*>.() -> Unit
) : Function1<AdapterDelegateViewBindingViewHolder<*,*>, Unit> by block
