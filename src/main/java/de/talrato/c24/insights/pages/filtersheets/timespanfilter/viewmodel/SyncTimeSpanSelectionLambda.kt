/*
 * Restores the sheet's selection from the time span stored for the current filter type. It reads
 * timeSpan from the repository, copies its type into selectedType and initialType, and sends the
 * matching radio button id through mutableEndDateLabel. Salary-month types send -1 and put a
 * TimeSpan of that type into the UI state instead. CUSTOM also restores the start and end dates
 * and the filter label, and updateApplyEnabled then recomputes the apply button.
 */
package de.talrato.c24.insights.pages.filtersheets.timespanfilter.viewmodel

import de.c24.bankapp.R
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.util.timespan.TimeSpan
import de.talrato.c24.base.util.timespan.TimeSpanType
import kotlinx.coroutines.flow.update
import java.util.Date

internal fun TimeSpanFilterViewModel.syncTimeSpanSelection() {
    val filterType = analysisFilterType ?: return
    timeSpan = filterRepository.getTimeSpan(filterType)
    // timeSpan is already overwritten here, but with no stored span the other fields keep their
    // old values and updateApplyEnabled is skipped.
    selectedType = timeSpan?.type ?: return
    initialType = selectedType
    when (selectedType) {
        TimeSpanType.CURRENT_MONTH -> {
            mutableEndDateLabel.value = ConsumableValue(R.id.radioButtonCurrentMonth)
        }

        TimeSpanType.LAST_30_DAYS -> {
            mutableEndDateLabel.value = ConsumableValue(R.id.radioButtonLast30Days)
        }

        TimeSpanType.LAST_MONTH -> {
            mutableEndDateLabel.value = ConsumableValue(R.id.radioButtonLastMonth)
        }

        TimeSpanType.LAST_THREE_MONTHS -> {
            mutableEndDateLabel.value = ConsumableValue(R.id.radioButtonLastThreeMonths)
        }

        TimeSpanType.LAST_YEAR -> {
            mutableEndDateLabel.value = ConsumableValue(R.id.radioButtonLastYear)
        }

        // Salary months clear the radio selection and are marked in the UI state instead
        TimeSpanType.CURRENT_SALARY_MONTH -> {
            mutableEndDateLabel.value = ConsumableValue(-1)
            // Only the type of this selectedOption matters; both dates are just the current time.
            mutableState.update {
                it.copy(
                    selectedOption = TimeSpan(Date(), Date(), TimeSpanType.CURRENT_SALARY_MONTH)
                )
            }
        }

        TimeSpanType.LAST_SALARY_MONTH -> {
            mutableEndDateLabel.value = ConsumableValue(-1)
            mutableState.update {
                it.copy(
                    selectedOption = TimeSpan(Date(), Date(), TimeSpanType.LAST_SALARY_MONTH)
                )
            }
        }

        TimeSpanType.LAST_THREE_SALARY_MONTHS -> {
            mutableEndDateLabel.value = ConsumableValue(-1)
            mutableState.update {
                it.copy(
                    selectedOption = TimeSpan(Date(), Date(), TimeSpanType.LAST_THREE_SALARY_MONTHS)
                )
            }
        }

        TimeSpanType.CUSTOM -> {
            timeSpan?.let {
                startDate = it.startDate
                endDate = it.endDate
                mutableFilterLabel.value = TimeSpan(
                    it.startDate,
                    it.endDate,
                    TimeSpanType.CUSTOM
                )
            }
            mutableEndDateLabel.value = ConsumableValue(R.id.radioButtonCustomTimeRange)
        }

        else -> {}
    }
    updateApplyEnabled()
}
