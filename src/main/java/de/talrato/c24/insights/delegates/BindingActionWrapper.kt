/*
 * Turns a receiver lambda on a view-binding holder into a plain function that runs it with the
 * given holder as receiver.
 */
package de.talrato.c24.insights.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

internal class BindingActionWrapper(val action: AdapterDelegateViewBindingViewHolder<*, *>.() -> Unit) :
    (AdapterDelegateViewBindingViewHolder<*, *>) -> Unit {
    override fun invoke(holder: AdapterDelegateViewBindingViewHolder<*, *>): Unit = action(holder)
}
