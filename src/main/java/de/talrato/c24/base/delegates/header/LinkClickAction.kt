/*
 * Forwards a link button click to onHeaderAction with the row's action, read at click time; a null
 * action or a null callback makes the click a no-op.
 */
package de.talrato.c24.base.delegates.header

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.base.databinding.DelegateContentHeaderBinding

/**
 * Listener for header link button click request
 */
class LinkClickAction(
    private val binding: AdapterDelegateViewBindingViewHolder<ContentHeaderData, DelegateContentHeaderBinding>,
    private val callback: HeaderActionListener<HeaderItem>?,
) : () -> Unit {
    override fun invoke() {
        binding.item.action?.let { callback?.onHeaderAction(it) }
    }
}
