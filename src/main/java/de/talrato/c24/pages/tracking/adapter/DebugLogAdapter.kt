/*
 * Builds the log list adapter from one adapterdelegates4 view-binding delegate, which handles
 * every DebugLogItem row.
 */
package de.talrato.c24.pages.tracking.adapter

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import de.talrato.c24.base.adapter.BaseDelegateAdapter
import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.databinding.DebugRecyclerViewItemBinding

class DebugLogAdapter(listener: TrackingAdapterCallback) : BaseDelegateAdapter() {
    init {
        // The four parts work together: the binding factory inflates the row, the matcher picks
        // which items it handles, the parent's inflater is used, and DebugLogDelegate wires the
        // clicks and binding.
        delegatesManager.addDelegate(
            adapterDelegateViewBinding<DebugLogItem, DiffItem, DebugRecyclerViewItemBinding>(
                viewBinding = DebugLogBindingFactory,
                on = DebugLogItemMatcher(),
                layoutInflater = ParentViewHolderFactory,
                block = DebugLogDelegate(listener),
            )
        )
    }
}
