/*
 * Applies the chosen time span to the filter repository for the current analysis filter type,
 * first sending a tracking event for the three salary-month choices. A CUSTOM choice missing
 * either date fires a reset event and stops. Otherwise, if both dates are set, they replace
 * timeSpan as a CUSTOM span before the repository is enabled and given the span.
 */
package de.talrato.c24.insights.pages.filtersheets.timespanfilter.viewmodel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.util.timespan.TimeSpan
import de.talrato.c24.base.util.timespan.TimeSpanType

internal fun TimeSpanFilterViewModel.applyTimeSpanFilter() {
    val filterType = analysisFilterType ?: return
    when (selectedType) {
        TimeSpanType.CURRENT_SALARY_MONTH -> {
            tracker.trackMatomoEvent("analysisFilter", "click", "currentSalaryMonthFiltered")
        }

        TimeSpanType.LAST_SALARY_MONTH -> {
            tracker.trackMatomoEvent("analysisFilter", "click", "lastSalaryMonthFiltered")
        }

        TimeSpanType.LAST_THREE_SALARY_MONTHS -> {
            tracker.trackMatomoEvent("analysisFilter", "click", "lastThreeSalaryMonthsFiltered")
        }

        else -> {}
    }
    selectedType.let {
        // A custom range can only be applied once both dates are set
        if (it == TimeSpanType.CUSTOM && (startDate == null || endDate == null)) {
            resetEvent.value = ConsumableValue(true)
            return
        }

        // Set dates win even when a preset type is selected, so the stored span becomes CUSTOM.
        if (startDate != null && endDate != null) {
            timeSpan = TimeSpan(startDate!!, endDate!!, TimeSpanType.CUSTOM)
        }

        filterRepository.apply {
            setEnabled(true)
            setTimeSpan(filterType, timeSpan)
        }
    }
    mutableStartDateLabel.value = true
}
