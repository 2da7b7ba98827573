/*
 * Salary time spans for the sheet, whether they are shown, and which salary option is selected.
 */
package de.talrato.c24.insights.pages.filtersheets.timespanfilter.viewmodel

import de.talrato.c24.base.util.timespan.TimeSpan

data class TimeSpanFilterSheetSalaryUiState(
    val salaryFilters: List<TimeSpan> = emptyList(),
    val showSalaryFilters: Boolean = false,
    val selectedOption: TimeSpan? = null,
)
