/*
 * Turns a receiver lambda on a view binding holder into a plain function that takes the holder, so
 * setup blocks can be passed wherever that function type is expected.
 */
package de.talrato.c24.insights.delegates

import androidx.viewbinding.ViewBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

internal class ViewBindingBlockAdapter<DB : ViewBinding, I>(
    val onBind: AdapterDelegateViewBindingViewHolder<I, DB>.() -> Unit
) : (AdapterDelegateViewBindingViewHolder<I, DB>) -> Unit {
    override fun invoke(holder: AdapterDelegateViewBindingViewHolder<I, DB>) {
        return onBind.invoke(holder)
    }

}
