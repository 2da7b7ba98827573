package de.talrato.c24.insights.data.analysis.useCase.filter

import android.content.Context
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatGermanDate
import de.talrato.c24.base.data.analysis.AnalysisFilterStore
import de.talrato.c24.base.data.analysis.AnalysisFilterType
import de.talrato.c24.base.util.timespan.TimeSpan
import de.talrato.c24.base.util.timespan.TimeSpanType
import de.talrato.c24.insights.data.analysis.data.DashboardFilterState

/**
 * The filter state a dashboard tile shows for its filter type: how many accounts are selected,
 * whether any filter differs from the default, and the text of the selected time span.
 */
class GetFilterStateForFilterTypeUseCase(
    private val context: Context,
    private val analysisFilterRepository: AnalysisFilterStore,
) {
    /** Read from the filter store on every call, so the state follows the latest selection. */
    fun getFilterState(filterType: AnalysisFilterType): DashboardFilterState =
        DashboardFilterState(
            accountFilterCount = analysisFilterRepository.getDistribution(filterType)?.size ?: 0,
            isAFilterApplied = analysisFilterRepository.isSelected(filterType),
            timeSpanFilterText = getTimeSpanText(analysisFilterRepository.getTimeSpan(filterType)),
        )

    /** The same texts as the filter button section of the filter pages. */
    private fun getTimeSpanText(timeSpan: TimeSpan): String = when (timeSpan.type) {
        TimeSpanType.CURRENT_MONTH -> context.getString(R.string.current_month)
        TimeSpanType.LAST_30_DAYS -> context.getString(R.string.last_30_days)
        TimeSpanType.LAST_MONTH -> context.getString(R.string.last_month)
        TimeSpanType.LAST_THREE_MONTHS -> context.getString(R.string.last_three_months)
        TimeSpanType.LAST_YEAR -> context.getString(R.string.last_year)
        TimeSpanType.CURRENT_SALARY_MONTH -> context.getString(R.string.current_salary_month)
        TimeSpanType.LAST_SALARY_MONTH -> context.getString(R.string.last_salary_month)
        TimeSpanType.LAST_THREE_SALARY_MONTHS -> context.getString(R.string.last_3_salary_month)
        TimeSpanType.CUSTOM -> context.getString(
            R.string.time_range_from_to,
            formatGermanDate("dd.MM.yyyy", timeSpan.startDate),
            formatGermanDate("dd.MM.yyyy", timeSpan.endDate),
        )
    }
}
