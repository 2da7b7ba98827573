/*
 * Click listener that reports the bound info box's type and category to a callback. It reads the
 * holder's current item at click time, so a recycled view reports the item it holds now.
 */
package de.talrato.c24.insights.pages.contracts.detail.adapter.delegates

import android.view.View
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.insights.databinding.ContractDetailsInfoBoxDelegateBinding

class InfoBoxClickListener(
    private val onInfoBoxClicked: (infoBoxType: InfoBoxType, category: String) -> Unit,
    private val binding: AdapterDelegateViewBindingViewHolder<ContractDetailsInfoBoxDelegateData, ContractDetailsInfoBoxDelegateBinding>,
    private val clickType: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Whatever clickType is, the callback gets the same two values.
        when (clickType) {
            0 ->{ onInfoBoxClicked(binding.item.infoBoxType, binding.item.category)}
            else ->{ onInfoBoxClicked(binding.item.infoBoxType, binding.item.category)}
        }
    }
}
