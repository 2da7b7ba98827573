/*
 * Maps stored history entities to their history entries and swaps them into the screen state in
 * the same order.
 */
package de.talrato.c24.globalsearch.viewmodel

import de.talrato.c24.globalsearch.composable.HistoryEntryList
import de.talrato.c24.globalsearch.data.GlobalSearchHistoryEntity
import kotlinx.coroutines.flow.update

internal class SearchHistoryCollector(
    private val viewModel: GlobalSearchViewModel,
) {
    suspend operator fun invoke(history: List<GlobalSearchHistoryEntity>) {
        val historyEntries = history.map { item -> item.historyEntry }
        // The new list replaces the old one entirely, so an empty input clears the shown history.
        viewModel.uiState.update { uiState ->
            uiState.copy(history = HistoryEntryList(historyEntries))
        }
    }
}
