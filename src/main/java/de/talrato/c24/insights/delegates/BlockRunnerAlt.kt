package de.talrato.c24.insights.delegates

import androidx.viewbinding.ViewBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

/**
 * Turns a holder-receiver block into an ordinary one-argument function; invoking it passes the
 * holder as the block's receiver.
 */
private class BlockRunnerAlt<T:Any, VB:ViewBinding>(
    private val block: AdapterDelegateViewBindingViewHolder<T, VB>.() -> Unit
) : (AdapterDelegateViewBindingViewHolder<T, VB>) -> Unit {
    override fun invoke(holder: AdapterDelegateViewBindingViewHolder<T, VB>) = block(holder)
}
