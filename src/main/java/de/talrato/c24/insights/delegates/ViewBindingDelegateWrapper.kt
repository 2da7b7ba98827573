/*
 * Two adapters turn holder setup code into a plain holder function: one forwards to a function,
 * and the other runs a receiver lambda.
 */
package de.talrato.c24.insights.delegates

import androidx.viewbinding.ViewBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

class ViewBindingDelegateWrapper<T : ViewBinding, I : Any>(
    private val block: (AdapterDelegateViewBindingViewHolder<I, T>) -> Unit,
) : (AdapterDelegateViewBindingViewHolder<I, T>) -> Unit by block

internal class ViewBindingDelegateWrapper2<I, DB : ViewBinding>(
    val onBind: AdapterDelegateViewBindingViewHolder<I, DB>.() -> Unit
) : (AdapterDelegateViewBindingViewHolder<I, DB>) -> Unit {
    /**
     * The parameter named block is the holder, which becomes the receiver of onBind.
     */
    override fun invoke(block: AdapterDelegateViewBindingViewHolder<I, DB>): Unit = onBind(block)
}
