/*
 * Triggers a salary request on the repository held by requestSalariesUseCase.
 */
package de.talrato.c24.insights.pages.filtersheets.timespanfilter.viewmodel

internal suspend fun TimeSpanFilterViewModel.refreshAnalysisFilter() {
    requestSalariesUseCase.repository.requestSalaries()
}
