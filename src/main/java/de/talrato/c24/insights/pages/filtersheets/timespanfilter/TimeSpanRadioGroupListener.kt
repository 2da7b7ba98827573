/*
 * Radio group listener that maps the checked button's ID to a TimeSpanType and forwards it to the
 * fragment's view model.
 */
package de.talrato.c24.insights.pages.filtersheets.timespanfilter

import android.widget.RadioGroup
import de.c24.bankapp.R
import de.talrato.c24.base.util.timespan.TimeSpanType
import de.talrato.c24.insights.databinding.TimeRangeFilterBinding

/**
 * Maps the checked radio button to its time span type and selects it; a cleared group (-1)
 * selects nothing.
 */
internal class TimeSpanRadioGroupListener(
    private val binding: TimeRangeFilterBinding,
    private val fragment: TimeSpanFilterSheetFragment
) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        // Any ID not listed, including -1 after clearCheck, maps to null and returns before the
        // view model is called.
        val type = when (checkedId) {
            R.id.radioButtonCurrentMonth -> TimeSpanType.CURRENT_MONTH
            R.id.radioButtonLast30Days -> TimeSpanType.LAST_30_DAYS
            R.id.radioButtonLastMonth -> TimeSpanType.LAST_MONTH
            R.id.radioButtonLastThreeMonths -> TimeSpanType.LAST_THREE_MONTHS
            R.id.radioButtonLastYear -> TimeSpanType.LAST_YEAR
            binding.radioButtonCustomTimeRange.id -> TimeSpanType.CUSTOM
            else -> null
        } ?: return
        // RadioGroup calls this for programmatic checks too, so SelectionRadioUpdater checking a
        // preset also selects its type here.
        fragment.viewModel.selectTimeSpanType(type)
    }
}
