/*
 * Sets up each row view holder once: a click handler on the detail text that reports rows without
 * a value, and a bind block that refills the row from the current item on every bind. The image
 * loader is passed on to the row binder for partner icons.
 */
package de.talrato.c24.insights.pages.contracts.detail.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.base.delegates.imageloader.ImageLoader
import de.talrato.c24.commonui.extensions.setDebouncedClickAction
import de.talrato.c24.insights.databinding.ContractRecognitionDetailsRowBinding

/** Sets up the click action and the binding of a contract detail row. */
internal class ContractDetailTextDelegate(val onTextClick: (String?) -> Unit, val imageLoader: ImageLoader) :
    (AdapterDelegateViewBindingViewHolder<GenericContractDetailFieldDelegateData, ContractRecognitionDetailsRowBinding>) -> Unit {
    override fun invoke(
        p1: AdapterDelegateViewBindingViewHolder<GenericContractDetailFieldDelegateData, ContractRecognitionDetailsRowBinding>
    ) {
        val binding = p1.binding

        // Registered once per holder. The handler reads the item on each click, so it stays
        // correct after the holder is rebound.
        binding.contractDetailText.setDebouncedClickAction(ContractDetailTextClickHandler(p1, onTextClick))

        // The library calls this binder with the payload list each time the holder is bound.
        p1.bind(ContractDetailsRowBinder(binding, p1, imageLoader))
    }
}
