/*
 * Wraps a receiver lambda on a view-binding holder as a plain function that calls it with the
 * passed holder as receiver.
 */
package de.talrato.c24.insights.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

internal class BindingActionWrapperThree(val action: AdapterDelegateViewBindingViewHolder<*, *>.() -> Unit) :
    (AdapterDelegateViewBindingViewHolder<*, *>) -> Unit {
    override fun invoke(holder: AdapterDelegateViewBindingViewHolder<*, *>): Unit = action(holder)
}
