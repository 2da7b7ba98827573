package de.talrato.c24.insights.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

/**
 * Stateless, so a single instance serves every delegate that uses it.
 */
internal object EmptyBindingAction : (AdapterDelegateViewBindingViewHolder<*, *>) -> Unit {
    // Nothing to set up for this view holder.
    override fun invoke(holder: AdapterDelegateViewBindingViewHolder<*, *>) {}
}
