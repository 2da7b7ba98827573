package de.talrato.c24.insights.delegates

import androidx.viewbinding.ViewBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

/**
 * Adapts a block written against a holder receiver into a function value that takes the holder and
 * runs the block on it.
 */
internal class BlockRunnerTwo<T:Any, VB:ViewBinding>(
    private val block: AdapterDelegateViewBindingViewHolder<T, VB>.() -> Unit
) : (AdapterDelegateViewBindingViewHolder<T, VB>) -> Unit {
    override fun invoke(holder: AdapterDelegateViewBindingViewHolder<T, VB>) = block(holder)
}
