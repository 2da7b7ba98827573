/*
 * Wraps a holder-setup block in a named function class. It forwards each view holder unchanged to
 * that block and adds no behavior of its own.
 */
package de.talrato.c24.insights.delegates

import androidx.viewbinding.ViewBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

internal class ViewBindingBlockBinder<T, V : ViewBinding>(
    private val block: (AdapterDelegateViewBindingViewHolder<T, V>) -> Unit,
) : (AdapterDelegateViewBindingViewHolder<T, V>) -> Unit {

    override fun invoke(delegate: AdapterDelegateViewBindingViewHolder<T, V>) {
        block(delegate)
    }
}
