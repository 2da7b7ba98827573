package de.talrato.c24.insights.pages.filtersheets.timespanfilter

import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import de.talrato.c24.insights.databinding.TimeRangeFilterBinding

/**
 * The date fields show only while the custom range is ticked.
 */
internal class CustomTimeRangeVisibilityUpdater(
    private val binding: TimeRangeFilterBinding
) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        binding.customTimeRangeLayout.isVisible = value
        binding.customTimeRangeView.isVisible = value
    }
}
