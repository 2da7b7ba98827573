/*
 * Turns the latest per-source search states into screen state: history, an empty tile or result
 * groups. It sends one tracking event once no source is still loading.
 */
package de.talrato.c24.globalsearch.viewmodel

import de.talrato.c24.base.globalsearch.data.SearchState
import kotlinx.coroutines.flow.update
import org.matomo.sdk.extra.TrackHelper
import timber.log.Timber

internal class SearchResultsCollector(
    private val viewModel: GlobalSearchViewModel,
) {
    suspend operator fun invoke(dataSources: List<SearchState>) {
        val searchQuery = viewModel.searchQuery

        // Sources decide whether the query is long enough; with no sources, a trimmed query of two
        // or more characters counts, so " ab " qualifies.
        val hasEnoughCharactersToSearch = if (dataSources.isNotEmpty()) {
            dataSources.any { it.hasEnoughCharactersToSearch }
        } else {
            searchQuery.value.trim().length >= 2
        }

        val anySourceIsLoading = dataSources.any { it.isLoading }
        // An empty source list also passes, since all() over no elements is true.
        val showEmptyTile = hasEnoughCharactersToSearch && dataSources.all(EmptyGroupFilter)

        val showHistory = hasEnoughCharactersToSearch.not()
        // Empty and loading groups are dropped, so only finished groups with items or an error
        // remain.
        val nonEmptyDataSources = if (hasEnoughCharactersToSearch) {
            dataSources.asSequence()
                .filterNot(EmptyGroupFilter)
                .filterNot(GroupExpandedFilter)
                .toList()
        } else {
            emptyList()
        }

        if (
            searchQuery.value.isNotBlank() &&
            hasEnoughCharactersToSearch &&
            anySourceIsLoading.not()
        ) {
            val tracker = viewModel.tracker
            val searchInput: String = searchQuery.value
            // Sums items across the shown groups; groups of 3 and 2 items give 5.
            val count = nonEmptyDataSources.sumOf { it.items.size }
            TrackHelper.track()
                .search(searchInput)
                .count(count)
                .category("globalSearch")
                .with(tracker)
            val message = "TrackSearch -> Search (count): ${searchInput.length}, count: $count, category: globalSearch"
            tracker.trackEvent(message)
            Timber.i(message)
        }

        viewModel.uiState.update { currentState ->
            currentState.copy(
                showEmptyTile = showEmptyTile,
                showHistory = showHistory,
                searchResult = nonEmptyDataSources,
                isLoading = anySourceIsLoading,
            )
        }
    }
}
