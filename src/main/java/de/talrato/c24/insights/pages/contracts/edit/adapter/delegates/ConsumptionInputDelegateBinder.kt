/*
 * Sets up a consumption input row once per view holder. It attaches a text watcher to the value
 * field, click listeners to the four option switches and a focus listener, then registers a
 * renderer that redraws the row on every bind.
 */
package de.talrato.c24.insights.pages.contracts.edit.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.insights.databinding.DelegateConsumptionInputBinding
import de.talrato.c24.insights.pages.contracts.edit.adapter.filter.ConsumptionTextWatcher

class ConsumptionInputDelegateBinder(private val onInputTextChanged: (String, CharSequence) -> Unit, private val onEstimatedUsageClick: () -> Unit) : (AdapterDelegateViewBindingViewHolder<ConsumptionInputDelegateData, DelegateConsumptionInputBinding>) -> Unit {
    override fun invoke(p1: AdapterDelegateViewBindingViewHolder<ConsumptionInputDelegateData, DelegateConsumptionInputBinding>) {
        val bind = p1.binding
        val editTextFilter = ConsumptionTextWatcher(
            text = bind.valueText,
        )

        val switchViews = listOf(
            bind.firstOption,
            bind.secondOption,
            bind.thirdOption,
            bind.fourthOption,
        )

        // This is set before the watcher is added, so the first reported change already reaches
        // ConsumptionInputTextBinder. That binder updates the options and forwards the item's
        // label and text.
        editTextFilter.onValueChanged = ConsumptionInputTextBinder(p1, switchViews, onInputTextChanged)

        // Every option calls the same onEstimatedUsageClick, whichever switch was tapped.
        switchViews.forEachIndexed { index, imageSwitchView ->
            imageSwitchView.binding.root.setOnClickListener(EstimatedUsageClickListener(onEstimatedUsageClick))
        }

        bind.valueText.apply {
            setOnFocusChangeListener(
                EstimatedUsageFocusListener(
                    onEstimatedUsageClick,
                ),
            )
            addTextChangedListener(editTextFilter)
        }

        p1.bind(ConsumptionInputRenderer(p1, switchViews, 1f))
    }
}
