/*
 * Copies the given search text into the UI state's unreadMessageCount field, replacing its
 * previous value.
 */
package de.talrato.c24.helpcenter.page.common.viewmodel

import kotlinx.coroutines.flow.update

class SearchQueryUpdater(private val viewModel: HelpCenterViewModel) {
    suspend fun update(searchText: String) {
        viewModel.mutableUiState.update { it.copy(unreadMessageCount = searchText) }
    }
}
