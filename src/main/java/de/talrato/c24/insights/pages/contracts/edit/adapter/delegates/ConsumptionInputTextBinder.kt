/*
 * Handles a new value typed into a consumption field. It first lets InputTextBinder update the
 * option switches for that text, then reports the label and text. Because binding.item is read on
 * each call, a recycled holder reports the label of the item now bound.
 */
package de.talrato.c24.insights.pages.contracts.edit.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.commonui.views.imageSwitch.ImageSwitchView
import de.talrato.c24.insights.databinding.DelegateConsumptionInputBinding

class ConsumptionInputTextBinder(
    private val binding: AdapterDelegateViewBindingViewHolder<ConsumptionInputDelegateData, DelegateConsumptionInputBinding>,
    private val switchViews: List<ImageSwitchView>,
    private val onTextChanged: (
        label: String,
        value: CharSequence,
    ) -> Unit,
) : (CharSequence) -> Unit {
    override fun invoke(p1: CharSequence) {
        InputTextBinder.bindText(
            InputTextBinder.instance,
            binding.item,
            p1,
            switchViews,
        )
        onTextChanged(binding.item.label, p1)
    }
}
