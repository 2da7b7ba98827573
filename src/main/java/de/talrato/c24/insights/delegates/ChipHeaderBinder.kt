/*
 * Binds a filter chip from the holder's current item on every call, ignoring the payload list.
 */
package de.talrato.c24.insights.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.insights.databinding.FilterChipBinding

class ChipHeaderBinder(
    private val delegate: AdapterDelegateViewBindingViewHolder<FilterChipDelegateData, FilterChipBinding>
) : (List<Any>) -> Unit by ({
    with(delegate.binding.root) {
        // The padding fields hold dimension resource IDs, and getDimension returns pixels as a
        // float that toInt truncates, so 12.75 becomes 12.
        val startPadding = resources.getDimension(delegate.item.paddingStart).toInt()
        val endPadding = resources.getDimension(delegate.item.paddingEnd).toInt()
        setPadding(startPadding, paddingTop, endPadding, paddingBottom)
    }
    with(delegate.binding.filterChip) {
        text = delegate.item.label
        isChecked = delegate.item.isSelected
    }
})
