/*
 * Passes each salary emission from the repository to loadSalaryFilters, collecting in
 * viewModelScope so collection stops when the view model is cleared.
 */
package de.talrato.c24.insights.pages.filtersheets.timespanfilter.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal fun TimeSpanFilterViewModel.observeSalaryFilters() {
    getSalaryOptionsUseCase.repository.observeSalaries().onEach { analysisResult ->
        loadSalaryFilters(analysisResult)
    }.launchIn(viewModelScope)
}
