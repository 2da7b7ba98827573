/*
 * Works like ViewBindingBlockAdapter, calling the receiver lambda with the holder, but declares
 * the item type parameter before the binding type.
 */
package de.talrato.c24.insights.delegates

import androidx.viewbinding.ViewBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

internal class ViewBindingDelegateInitializer<I, DB : ViewBinding>(
    val onBind: AdapterDelegateViewBindingViewHolder<I, DB>.() -> Unit
) : (AdapterDelegateViewBindingViewHolder<I, DB>) -> Unit {
    override fun invoke(holder: AdapterDelegateViewBindingViewHolder<I, DB>): Unit = onBind(holder)
}
