/*
 * Prepares an info-box view holder once. It attaches click listeners to the whole item and to its
 * text view, then registers InfoBoxBindingUpdater to refill the box on each bind.
 */
package de.talrato.c24.insights.pages.contracts.detail.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.insights.databinding.ContractDetailsInfoBoxDelegateBinding

class InfoBoxDelegateBinder(
    private val onInfoBoxClicked: (infoBoxType: InfoBoxType, category: String) -> Unit
) : (AdapterDelegateViewBindingViewHolder<ContractDetailsInfoBoxDelegateData, ContractDetailsInfoBoxDelegateBinding>) -> Unit {
    override fun invoke(dsl: AdapterDelegateViewBindingViewHolder<ContractDetailsInfoBoxDelegateData, ContractDetailsInfoBoxDelegateBinding>) =
        with(dsl) {
            itemView.setOnClickListener(InfoBoxClickListener(onInfoBoxClicked, this, 0))
            // The text view gets a listener of its own, tagged 1, while the item view uses tag 0.
            binding.infoBoxTextView.setOnClickListener(InfoBoxClickListener(onInfoBoxClicked, this, 1))
            bind(InfoBoxBindingUpdater(this))
        }
}
