/*
 * Fills an info box's title and HTML body from the view holder's current item. It is registered as
 * the holder's bind block, so it reads whatever item is bound at call time.
 */
package de.talrato.c24.insights.pages.contracts.detail.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.insights.databinding.ContractDetailsInfoBoxDelegateBinding

class InfoBoxBindingUpdater(
    private val binding: AdapterDelegateViewBindingViewHolder<ContractDetailsInfoBoxDelegateData, ContractDetailsInfoBoxDelegateBinding>
) : (List<Any>) -> Unit {
    /**
     * Payloads are ignored; every call rebinds the whole box. A null title clears the title view.
     */
    override fun invoke(it: List<Any>) {
        // binding.binding is the generated view binding, while binding.item is read fresh on each
        // call.
        val viewBinding = binding.binding
        if (binding.item.infoBoxTitle != null) {
            viewBinding.infoBoxTitle.text = binding.item.infoBoxTitle
        } else {
            viewBinding.infoBoxTitle.text = null
        }
        viewBinding.infoBoxTextView.setHtmlText(binding.item.infoBoxText)
    }
}
