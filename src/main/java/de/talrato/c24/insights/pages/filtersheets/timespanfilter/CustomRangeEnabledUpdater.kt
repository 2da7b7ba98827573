package de.talrato.c24.insights.pages.filtersheets.timespanfilter

import androidx.lifecycle.Observer
import de.talrato.c24.insights.databinding.TimeRangeFilterBinding

/**
 * Marks the cta button active while the selection can be applied; a tap on the inactive button
 * only closes the sheet.
 */
internal class CustomRangeEnabledUpdater(
    private val binding: TimeRangeFilterBinding
) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        binding.ctaButton.isActivated = value
    }
}
