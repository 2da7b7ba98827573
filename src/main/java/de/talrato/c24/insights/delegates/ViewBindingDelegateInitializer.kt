/*
 * Turns a lambda that has the view holder as receiver into a plain function taking the holder as
 * an argument, so it fits where a one-argument initializer is expected.
 */
package de.talrato.c24.insights.delegates

import androidx.viewbinding.ViewBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

class ViewBindingDelegateInitializer<I, V : ViewBinding>(
    private val block: AdapterDelegateViewBindingViewHolder<I, V>.() -> Unit
) : (AdapterDelegateViewBindingViewHolder<I, V>) -> Unit {
    override fun invoke(holder: AdapterDelegateViewBindingViewHolder<I, V>) {
        holder.block()
    }
}
