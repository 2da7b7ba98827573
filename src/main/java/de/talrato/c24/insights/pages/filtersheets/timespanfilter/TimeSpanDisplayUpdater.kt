/*
 * Observer that writes a custom time span's start and end dates into the two date fields in dotted
 * form.
 */
package de.talrato.c24.insights.pages.filtersheets.timespanfilter

import androidx.lifecycle.Observer
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatDateDotted
import de.talrato.c24.base.util.timespan.TimeSpan
import de.talrato.c24.base.util.timespan.TimeSpanType
import de.talrato.c24.insights.databinding.TimeRangeFilterBinding

/**
 * A custom span shows its dates in the two date fields; the presets show none.
 */
internal class TimeSpanDisplayUpdater(
    private val binding: TimeRangeFilterBinding
) : Observer<TimeSpan> {
    override fun onChanged(value: TimeSpan) {
        // For a preset the fields keep their text; CheckedStateClearer empties them when the
        // custom radio is not checked.
        if (value.type == TimeSpanType.CUSTOM) {
            binding.customTimeRangeView.startDate.setText(value.startDate.formatDateDotted())
            binding.customTimeRangeView.endDate.setText(value.endDate.formatDateDotted())
        }
    }
}
