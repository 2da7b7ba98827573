/*
 * Holds everything the global search screen renders: result groups, history, dialog, initial input
 * and loading flags. The defaults describe an idle screen with no results, history or dialog.
 */
package de.talrato.c24.globalsearch.viewmodel

import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.globalsearch.data.SearchState
import de.talrato.c24.globalsearch.composable.HistoryEntryList

data class GlobalSearchScreenUiState(
    val showEmptyTile: Boolean = false,
    val showHistory: Boolean = false,
    val searchResult: List<SearchState> = emptyList(),
    val history: HistoryEntryList = HistoryEntryList(emptyList()),
    val initialSearchInputValue: String = "",
    val isDiscreetModeEnabled: Boolean = false,
    val showDialog: DialogData? = null,
    val isLoading: Boolean = false,
    val isFullScreenLoading: Boolean = false,
)
