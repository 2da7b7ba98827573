/*
 * Wires up a new log row holder: its click listeners and the binder that runs on each bind.
 */
package de.talrato.c24.pages.tracking.adapter

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.commonui.extensions.setDebouncedClickAction
import de.talrato.c24.databinding.DebugRecyclerViewItemBinding

class DebugLogDelegate(private val listener: TrackingAdapterCallback) :
    Function1<AdapterDelegateViewBindingViewHolder<DebugLogItem, DebugRecyclerViewItemBinding>, Unit> {
    override fun invoke(delegate: AdapterDelegateViewBindingViewHolder<DebugLogItem, DebugRecyclerViewItemBinding>) {
        val binding = delegate.binding

        // A tap and a long press both report the row's current entry id to the same callback.
        binding.layout.setDebouncedClickAction(CopyLogClickListener(listener, delegate))
        // Returning true consumes the long press, so no ordinary click follows it.
        binding.layout.setOnLongClickListener { listener.onEntrySelected(
            delegate.item.id); true }
        binding.copyButton.setDebouncedClickAction(CopyLogToClipboard(delegate))

        // Registers DebugLogBinder, so the views are filled again every time the holder gets a new
        // item.
        delegate.bind(DebugLogBinder(delegate))
    }
}
