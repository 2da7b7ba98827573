package de.talrato.c24.insights.delegates

import androidx.viewbinding.ViewBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

internal class ViewBindingDelegateWrapper<I, DB : ViewBinding>(
    val onBind: AdapterDelegateViewBindingViewHolder<I, DB>.() -> Unit
) : (AdapterDelegateViewBindingViewHolder<I, DB>) -> Unit {
    /**
     * Runs onBind with the holder as receiver, the same as ViewBindingBlockAdapter.
     */
    override fun invoke(block: AdapterDelegateViewBindingViewHolder<I, DB>): Unit = onBind(block)
}
