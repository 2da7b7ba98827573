/*
 * Contract for the analysis filter state. For each filter type it exposes account selections, a
 * time span with its type and a flow of it, and a selected flag, and it has one enabled flag for
 * all of them.
 */
package de.talrato.c24.base.data.analysis

import de.talrato.c24.base.util.timespan.TimeSpan
import de.talrato.c24.base.util.timespan.TimeSpanType
import kotlinx.coroutines.flow.Flow

/**
 * Most lookups are keyed by AnalysisFilterType. loadTimeSpans, loadSelection and loadFilters
 * suspend.
 */
interface AnalysisFilterStore {
    fun getBudgets(filterType: AnalysisFilterType): List<String>

    /**
     * This is the only list lookup here that may return null.
     */
    fun getDistribution(filterType: AnalysisFilterType): List<AccountUsedForFilter>?

    fun getFilterFlow(filterType: AnalysisFilterType): Flow<TimeSpan>

    suspend fun loadSelection(): Int

    fun getTimeSpan(filterType: AnalysisFilterType): TimeSpan

    suspend fun loadTimeSpans(): UserAccountsToFilter

    fun getTimeSpanType(filterType: AnalysisFilterType): TimeSpanType

    fun getTopCompanies(filterType: AnalysisFilterType): List<String>

    fun isEnabled(): Boolean

    fun isSelected(filterType: AnalysisFilterType): Boolean

    suspend fun loadFilters()

    fun resetFilter(filterType: AnalysisFilterType)

    /**
     * Takes a nullable filter type and account ids as plain strings, while setSelection takes
     * AccountUsedForFilter objects.
     */
    fun saveSelection(categoryId: AnalysisFilterType?, accountIds: List<String>)

    fun setEnabled(enabled: Boolean)

    fun setSelection(filterType: AnalysisFilterType, list: List<AccountUsedForFilter>?)

    fun setTimeSpan(filterType: AnalysisFilterType, timeSpan: TimeSpan?)
}
