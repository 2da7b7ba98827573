/*
 * Wraps a holder setup block and forwards each invocation to it unchanged.
 */
package de.talrato.c24.insights.delegates

import androidx.viewbinding.ViewBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

class DelegateBindingWrapper<T : ViewBinding, I : Any>(
    private val block: (AdapterDelegateViewBindingViewHolder<I, T>) -> Unit,
) : (AdapterDelegateViewBindingViewHolder<I, T>) -> Unit by block
