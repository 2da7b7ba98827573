package de.talrato.c24.insights.pages.filtersheets.timespanfilter

import android.widget.RadioGroup
import androidx.lifecycle.Observer
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.insights.databinding.TimeRangeFilterBinding

/**
 * Checks the radio button of the stored preset; -1 (a salary month) clears the radio group.
 */
internal class SelectionRadioUpdater(
    private val binding: TimeRangeFilterBinding,
    private val radioGroupBinding: TimeRangeFilterBinding
) : Observer<ConsumableValue<Int>> {
    override fun onChanged(value: ConsumableValue<Int>) {
        val radioGroup: RadioGroup = radioGroupBinding.filterRadioGroup
        if (value.content == -1) {
            radioGroup.clearCheck()
        } else {
            radioGroup.check(value.content)
        }
    }
}
