package de.talrato.c24.insights.pages.filtersheets.accountfilter.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun AccountFilterViewModel.applyFilterTypeCoroutine() {
    // Nothing is stored and loading stays unset when no filter type was parsed.
    this.filterType?.let { filterType ->
        this.filterRepository.setEnabled(true)
        val previousSelectionSize = this.filterRepository.loadSelection()
        // Selecting every account is stored as an empty filter.
        val filter =
            when (previousSelectionSize == selectedFilters.size) {
                true -> listOf()
                false -> selectedFilters
            }
        this.filterRepository.setSelection(
            filterType = filterType,
            list = filter
        )
        // Loading is raised only after the selection has been handed to the store.
        _loading.value = true
    }
}

/** Storing the parsed filter type as the job the filter sheet's click listener launches. */
class ApplyFilterTypeCoroutine(
    private val viewModel: AccountFilterViewModel,
    continuation: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.applyFilterTypeCoroutine()
}
