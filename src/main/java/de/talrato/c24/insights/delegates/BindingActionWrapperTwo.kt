/*
 * Exposes a receiver lambda on a view-binding holder as an ordinary function that applies it to
 * the given holder.
 */
package de.talrato.c24.insights.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

internal class BindingActionWrapperTwo(val action: AdapterDelegateViewBindingViewHolder<*, *>.() -> Unit) :
    (AdapterDelegateViewBindingViewHolder<*, *>) -> Unit {
    override fun invoke(holder: AdapterDelegateViewBindingViewHolder<*, *>): Unit = action(holder)
}
