package de.talrato.c24.insights.pages.filtersheets.timespanfilter

import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.insights.databinding.TimeRangeFilterBinding

/**
 * True (apply with an incomplete custom range) shows the range error; a picked date hides it.
 */
internal class CustomRangeErrorVisibility(
    private val binding: TimeRangeFilterBinding
) : Observer<ConsumableValue<Boolean>> {
    override fun onChanged(value: ConsumableValue<Boolean>) {
        binding.customTimeRangeView.customTimeRangeError.isVisible = value.content
    }
}
