package de.talrato.c24.base.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.commonui.databinding.DelegateRadioButtonBinding

/**
 * A delegate for the radio button adapter to access data.
 * @param onItemClick action to trigger with the category id of the clicked item.
 */
class RadioButtonDelegateInitializer2(
    private val onItemClick: (id: String) -> Unit
) : (AdapterDelegateViewBindingViewHolder<RadioButtonDelegateData, DelegateRadioButtonBinding>) -> Unit {

    override fun invoke(
        dsl: AdapterDelegateViewBindingViewHolder<RadioButtonDelegateData,
                DelegateRadioButtonBinding>
    ) {
        val binding = dsl.binding
        // The radio button ignores taps so the whole card handles them, and its checked state only
        // follows the data.
        binding.radioButton.isClickable = false

        // The cast holds because type 0 passes categoryId, a String.
        @Suppress("UNCHECKED_CAST")
        val clickListener = DelegateClickListener(
            listener = onItemClick as (Any?) -> Unit,
            dslBuilder = dsl,
            type = 0
        )

        binding.root.setOnClickListener(clickListener)
        dsl.bind(RadioButtonBinder(dsl, binding))
    }
}
