/*
 * Turns a salary result into UI state: the list of salary time spans and whether salary filters
 * are shown. A null result or null salary list returns early, so state and the loading flag stay
 * unchanged.
 */
package de.talrato.c24.insights.pages.filtersheets.timespanfilter.viewmodel

import de.talrato.c24.base.data.analysis.SalariesEntity
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.util.timespan.TimeSpan
import kotlinx.coroutines.flow.update
import org.koin.core.component.get

internal suspend fun TimeSpanFilterViewModel.loadSalaryFilters(
    analysisResult: SalariesEntity?
) {
    val salaries: List<TimeSpan> = analysisResult?.salaries ?: return

    val appConfigRepository = get<AppConfigRepository>()
    // Filters are shown only when SalaryFilter is neither reported visible nor blocked and at
    // least one salary exists; a visible feature also hides them.
    val showSalaryFilters = if (
        appConfigRepository.isFeatureVisible(FeatureEnum.SalaryFilter)
        || appConfigRepository.isFeatureBlocked(FeatureEnum.SalaryFilter)
    ) {
        false
    } else {
        salaries.isNotEmpty() == true
    }

    // Loading has finished at this point, so the loading flag is cleared.
    mutableIsLoading.value = false

    mutableState.update {
        it.copy(
            salaryFilters = salaries,
            showSalaryFilters = showSalaryFilters,
        )
    }
}
