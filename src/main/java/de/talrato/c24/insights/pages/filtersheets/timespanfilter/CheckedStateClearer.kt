package de.talrato.c24.insights.pages.filtersheets.timespanfilter

import androidx.lifecycle.Observer
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.insights.databinding.TimeRangeFilterBinding

/**
 * After a new option was picked: unless the custom range is ticked, its picked dates were
 * discarded, so the date fields are cleared too.
 */
internal class CheckedStateClearer(
    private val binding: TimeRangeFilterBinding
) : Observer<ConsumableValue<Boolean>> {
    override fun onChanged(value: ConsumableValue<Boolean>) {
        if (!binding.radioButtonCustomTimeRange.isChecked) {
            binding.customTimeRangeView.startDate.text = null
            binding.customTimeRangeView.endDate.text = null
        }
    }
}
