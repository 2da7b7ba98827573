/*
 * Passes a tap on a log row to the callback as a selection of that row's entry id.
 */
package de.talrato.c24.pages.tracking.adapter

import android.view.View
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.databinding.DebugRecyclerViewItemBinding

class CopyLogClickListener(
    private val listener: TrackingAdapterCallback,
    private val delegate: AdapterDelegateViewBindingViewHolder<DebugLogItem, DebugRecyclerViewItemBinding>,
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        // The item is read when the tap happens, so a recycled holder reports the entry it
        // currently shows.
        val item: DebugLogItem = delegate.item
        listener.onEntrySelected(item.id)
    }
}
