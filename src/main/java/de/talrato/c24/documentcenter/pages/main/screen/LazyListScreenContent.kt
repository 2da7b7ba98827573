/*
 * Builds the main document screen inside a column: up to three filter sections, a row of filter
 * chips and the lazy document list. The three MutableState flags belong to the caller and are
 * toggled here. A chip and its section's toggle flip the same flag, so a chip opens its section
 * and the section can close itself. Reading the flags and uiState during composition makes this
 * content recompose when they change.
 */
package de.talrato.c24.documentcenter.pages.main.screen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import de.talrato.c24.documentcenter.pages.main.viewModel.ContentStatus
import de.talrato.c24.documentcenter.pages.main.viewModel.DocumentCenterState

/**
 * Each filter flag is a shared MutableState, so writes made here are seen by whoever created it.
 */
class LazyListScreenContent(
    val showDateFilter: MutableState<Boolean>,
    val uiState: State<DocumentCenterState>,
    val callbacks: MainScreenCallbacks,
    val showTypeFilter: MutableState<Boolean>,
    val showStatusFilter: MutableState<Boolean>,
) {
    /**
     * The lazyListState comes from the caller, so the scroll position lives outside this content.
     */
    @Composable
    fun ColumnScope.Content(lazyListState: LazyListState){
        // Filter chips
        // YEAR FILTER - add/remove section when showDateFilter changes
        if (showDateFilter.value) {
            // The year section is composed only while showDateFilter is true. Its toggle lambda is
            // remembered, so it keeps one instance across recompositions while the section stays
            // shown.
            FilterSection(
                filters = uiState.value.yearFilters,
                callbacks = callbacks,
                onToggleClick = remember { { showDateFilter.value = !showDateFilter.value } }
            )
        }
        // TYPE FILTER - add/remove section when showTypeFilter changes
        if (showTypeFilter.value) {
            // The type section follows the same pattern, driven by showTypeFilter.
            FilterSection(
                filters = uiState.value.docTypeFilters,
                callbacks = callbacks,
                onToggleClick = remember { { showTypeFilter.value = !showTypeFilter.value } }
            )
        }

        // STATUS FILTER - add/remove section when showStatusFilter changes
        if (showStatusFilter.value) {
            // The status section shows the account filters and is driven by showStatusFilter.
            FilterSection(
                filters = uiState.value.accountFilters,
                callbacks = callbacks,
                onToggleClick = remember { { showStatusFilter.value = !showStatusFilter.value } }
            )
        }

        // Chip labels come from each filter group's chipText, and the refreshing loader shows only
        // in SKELETON_LOADING. Each click lambda flips the matching flag: year toggles
        // showDateFilter, type toggles showTypeFilter and account toggles showStatusFilter.
        DocumentFilterChips(
            selectedYear = uiState.value.yearFilters.chipText,
            selectedDocType = uiState.value.docTypeFilters.chipText,
            selectedDocAccount = uiState.value.accountFilters.chipText,
            showRefreshingLoader = uiState.value.screenState == ContentStatus.SKELETON_LOADING,
            onYearFilterClick = remember { { showDateFilter.value = !showDateFilter.value } },
            onTypeFilterClick = remember { { showTypeFilter.value = !showTypeFilter.value } },
            onAccountFilterClick = remember { { showStatusFilter.value = !showStatusFilter.value } },
        )

        // fillMaxSize lets the list take the space left in the column below the filters and chips.
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = lazyListState
        ) {
            // A new LazyColumnContent is built each time the list's content lambda runs, and it
            // adds every item to this scope.
            LazyColumnContent(
                uiState = uiState,
                callbacks = callbacks
            ).invoke(scope = this)
        }
    }
}
