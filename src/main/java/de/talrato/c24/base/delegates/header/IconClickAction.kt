/*
 * Forwards an icon click to the callback with the current row's action; a null action or a missing
 * callback makes the click do nothing.
 */
package de.talrato.c24.base.delegates.header

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.base.databinding.DelegateContentHeaderBinding

/**
 * Listener for icon button click request
 */
class IconClickAction(
    private val binding: AdapterDelegateViewBindingViewHolder<ContentHeaderData, DelegateContentHeaderBinding>,
    private val callback: HeaderClickListener<HeaderItem>?,
) : () -> Unit {
    override fun invoke() {
        binding.item.action?.let { callback?.onHeaderClick(it) }
    }
}
