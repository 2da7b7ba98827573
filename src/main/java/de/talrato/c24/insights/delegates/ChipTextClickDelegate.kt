/*
 * Sets up a filter chip holder so that clicks report the label and ChipHeaderBinder handles every
 * bind.
 */
package de.talrato.c24.insights.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.insights.databinding.FilterChipBinding

class ChipTextClickDelegate(
    onSelected: (String) -> Unit,
) : (AdapterDelegateViewBindingViewHolder<FilterChipDelegateData, FilterChipBinding>) -> Unit by ({ holder ->
    holder.binding.root.setOnClickListener {
        // The label is read at click time, so a recycled holder reports its current label.
        onSelected(holder.item.label)
    }

    holder.bind(ChipHeaderBinder(holder))
})
