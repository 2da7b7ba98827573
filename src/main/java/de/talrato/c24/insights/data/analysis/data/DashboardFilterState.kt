/*
 * Holds the dashboard filter summary; its defaults describe the state with no filter applied.
 */
package de.talrato.c24.insights.data.analysis.data

data class DashboardFilterState(
    val accountFilterCount: Int = 0,
    val isAFilterApplied: Boolean = false,
    val timeSpanFilterText: String? = null
)
