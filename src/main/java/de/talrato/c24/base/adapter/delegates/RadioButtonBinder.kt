/*
 * Copies a RadioButtonDelegateData item onto its radio button tile on each bind: the optional
 * icon, the checked state, the title and the card corners. Payloads are ignored, so every bind
 * sets all of these.
 */
package de.talrato.c24.base.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.commonui.databinding.DelegateRadioButtonBinding
import de.talrato.c24.commonui.extensions.setCornerType
import de.talrato.c24.commonui.views.actionicon.ActionIcon

class RadioButtonBinder(
    private val dslBuilder: AdapterDelegateViewBindingViewHolder<RadioButtonDelegateData, DelegateRadioButtonBinding>,
    private val binding: DelegateRadioButtonBinding,
) : (List<Any?>) -> Unit {
    override fun invoke(payloads: List<Any?>) {

        with(dslBuilder) {
            with(binding) {
                // When iconCode is null the icon view is left as it was from an earlier bind.
                dslBuilder.item.iconCode?.let {
                    binding.actionIcon.setIcon(
                        ActionIcon.fromFontAwesomeCode(it)
                    )
                }
                // The checked state is taken only from the item, so a changed selection shows only
                // after the item is bound again.
                binding.radioButton.isChecked = dslBuilder.item.isChecked
                binding.radioButton.text = dslBuilder.item.title
                val cardView = binding.root
                cardView.setCornerType(cornerType = dslBuilder.item.cornerType)
            }
        }
    }
}
