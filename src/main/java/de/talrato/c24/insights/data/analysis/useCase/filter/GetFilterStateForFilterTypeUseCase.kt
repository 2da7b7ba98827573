package de.talrato.c24.insights.data.analysis.useCase.filter

import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatGermanDate
import de.talrato.c24.base.data.analysis.AnalysisFilterStore
import de.talrato.c24.base.data.analysis.AnalysisFilterType
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.base.util.timespan.TimeSpan
import de.talrato.c24.base.util.timespan.TimeSpanType
import de.talrato.c24.insights.data.analysis.data.DashboardFilterState

/**
 * The filter state a dashboard tile shows for its filter type: how many accounts are selected,
 * whether any filter differs from the default, and the text of the selected time span.
 */
class GetFilterStateForFilterTypeUseCase(
    private val analysisFilterStore: AnalysisFilterStore,
    private val pluralStringResources: PluralStringResources,
) {
    /** Read from the filter store on every call, so the state follows the latest selection. */
    fun getFilterState(filterType: AnalysisFilterType): DashboardFilterState =
        DashboardFilterState(
            accountFilterCount = analysisFilterStore.getDistribution(filterType)?.size ?: 0,
            isAFilterApplied = analysisFilterStore.isSelected(filterType),
            timeSpanFilterText = getTimeSpanText(analysisFilterStore.getTimeSpan(filterType)),
        )

    /** The same texts as the filter button section of the filter pages. */
    private fun getTimeSpanText(timeSpan: TimeSpan): String = when (timeSpan.type) {
        TimeSpanType.CURRENT_MONTH -> pluralStringResources.getString(R.string.current_month)
        TimeSpanType.LAST_30_DAYS -> pluralStringResources.getString(R.string.last_30_days)
        TimeSpanType.LAST_MONTH -> pluralStringResources.getString(R.string.last_month)
        TimeSpanType.LAST_THREE_MONTHS -> pluralStringResources.getString(R.string.last_three_months)
        TimeSpanType.LAST_YEAR -> pluralStringResources.getString(R.string.last_year)
        TimeSpanType.CURRENT_SALARY_MONTH -> pluralStringResources.getString(R.string.current_salary_month)
        TimeSpanType.LAST_SALARY_MONTH -> pluralStringResources.getString(R.string.last_salary_month)
        TimeSpanType.LAST_THREE_SALARY_MONTHS -> pluralStringResources.getString(R.string.last_3_salary_month)
        TimeSpanType.CUSTOM -> pluralStringResources.getFormattedString(
            R.string.time_range_from_to,
            formatGermanDate("dd.MM.yyyy", timeSpan.startDate),
            formatGermanDate("dd.MM.yyyy", timeSpan.endDate),
        )
    }
}
